package unnamed;

/** Stand-in for Kotlin's math helpers under a descriptive name: roundToInt. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }
}
