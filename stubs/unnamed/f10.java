package unnamed;

/**
 * Stand-in for Compose's Constraints functions under their obfuscated holder name (see ConstraintsKt): b the
 * Constraints factory with its default mask (bit 0 minWidth 0, 1 maxWidth Infinity, 2 minHeight 0, 3 maxHeight
 * Infinity), i offset, g constrainWidth, f constrainHeight.
 */
public final class f10 extends ConstraintsKt {
    private f10() {
    }

    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return Constraints((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Infinity : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? Infinity : maxHeight);
    }

    public static long i(long constraints, int horizontal, int vertical) {
        return offset(constraints, horizontal, vertical);
    }

    public static int g(long constraints, int width) {
        return constrainWidth(constraints, width);
    }

    public static int f(long constraints, int height) {
        return constrainHeight(constraints, height);
    }
}
