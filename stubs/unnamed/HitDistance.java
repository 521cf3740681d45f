package unnamed;

/**
 * Stand-in for Compose's DistanceAndFlags accessors: the distance's float bits in the high 32 bits, bit 0 set
 * when the hit was in a layer, bit 1 when it was only in the expanded touch bounds. A distance below 0 is a hit
 * inside the bounds.
 */
public final class HitDistance {
    private HitDistance() {
    }

    public static float getX(long distance) {
        return Float.intBitsToFloat((int) (distance >> 32));
    }

    public static boolean isValid(long distance) {
        return (distance & 1) != 0;
    }

    public static boolean isInfinite(long distance) {
        return (distance & 2) != 0;
    }
}
