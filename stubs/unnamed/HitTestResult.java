package unnamed;

/**
 * Stand-in for Compose's HitTestResult: the hit nodes, the current depth, and the best hit's distance (packed as
 * HitDistance reads it; infinite and outside any layer while nothing is hit).
 */
public final class HitTestResult {
    public final RequestQueue hits = new RequestQueue(new Object[16]);
    public int depth = -1;
    public long distance = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32;

    public long getDistance() {
        return distance;
    }
}
