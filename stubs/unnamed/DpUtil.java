package unnamed;

/** Stand-in for Compose UI's Dp value class, boxed from a float. */
public final class DpUtil {
    private DpUtil() {
    }

    public static Float fromFloat(float value) {
        return value;
    }
}
