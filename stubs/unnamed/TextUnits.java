package unnamed;

/** Stand-in for Compose's TextUnit helpers under a descriptive name: sp (id1.k), the unspecified unit and equality on packed values. */
public final class TextUnits {
    public static final long unspecified = 0L;

    private TextUnits() {
    }

    public static long sp(int value) {
        return id1.k(value);
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
