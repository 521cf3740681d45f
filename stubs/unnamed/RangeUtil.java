package unnamed;

/** Stand-in for Kotlin's coerceIn under a renamed name. */
public final class RangeUtil {
    private RangeUtil() {
    }

    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    /** start until end. */
    public static IntSpan span(int start, int end) {
        return new IntSpan(start, end);
    }
}
