package unnamed;

/** Stand-in for Compose UI's Color equality on packed values. */
public final class ColorValues {
    private ColorValues() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
