package unnamed;

/** Stand-in for Compose text's TextRange equality on packed ranges. */
public final class TextRangeUtil {
    private TextRangeUtil() {
    }

    public static boolean sameRange(long first, long second) {
        return first == second;
    }
}
