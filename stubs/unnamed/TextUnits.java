package unnamed;

/** Stand-in for Compose UI's TextUnit helpers on packed values. */
public final class TextUnits {
    public static final long unspecified = 0L;

    private TextUnits() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
