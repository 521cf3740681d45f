package unnamed;

/**
 * Stand-in for Compose's Constraints functions (Constraints.kt; also spelled f10, which extends this): a constraints
 * value packed in a long, 16 bits each for minWidth, maxWidth, minHeight and maxHeight (low to high), sizes up to
 * 65534, 0xFFFF for Infinity.
 */
public class ConstraintsKt {
    public static final int Infinity = Integer.MAX_VALUE;

    protected ConstraintsKt() {
    }

    public static long Constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) | field(maxWidth) << 16 | field(minHeight) << 32 | field(maxHeight) << 48;
    }

    private static long field(int size) {
        return size == Infinity ? 0xFFFF : size & 0xFFFF;
    }

    private static int read(long constraints, int shift) {
        int size = (int) (constraints >>> shift) & 0xFFFF;
        return size == 0xFFFF ? Infinity : size;
    }

    public static int minWidth(long constraints) {
        return read(constraints, 0);
    }

    public static int maxWidth(long constraints) {
        return read(constraints, 16);
    }

    public static int minHeight(long constraints) {
        return read(constraints, 32);
    }

    public static int maxHeight(long constraints) {
        return read(constraints, 48);
    }

    /** other's bounds, each brought into these constraints. */
    public static long constrain(long constraints, long other) {
        return Constraints(constrainWidth(constraints, minWidth(other)), constrainWidth(constraints, maxWidth(other)),
                constrainHeight(constraints, minHeight(other)), constrainHeight(constraints, maxHeight(other)));
    }

    public static int constrainWidth(long constraints, int width) {
        return Math.min(Math.max(width, minWidth(constraints)), maxWidth(constraints));
    }

    public static int constrainHeight(long constraints, int height) {
        return Math.min(Math.max(height, minHeight(constraints)), maxHeight(constraints));
    }

    /** The constraints grown (or, for negative amounts, shrunk) by the given amounts; no bound goes below 0. */
    public static long offset(long constraints, int horizontal, int vertical) {
        return Constraints(Math.max(0, minWidth(constraints) + horizontal), addToMax(maxWidth(constraints), horizontal),
                Math.max(0, minHeight(constraints) + vertical), addToMax(maxHeight(constraints), vertical));
    }

    private static int addToMax(int max, int amount) {
        return max == Infinity ? max : Math.max(0, max + amount);
    }
}
