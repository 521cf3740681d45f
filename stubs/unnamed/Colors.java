package unnamed;

/** Stand-in for Compose's Color values (ARGB): black, white, transparent, unspecified, and a copy with alpha. */
public final class Colors {
    public static final long BLACK = 0xFF000000L;
    public static final long WHITE = 0xFFFFFFFFL;
    public static final long TRANSPARENT = 0L;
    public static final long UNSPECIFIED = 16L;

    private Colors() {
    }

    /** Color(argb). */
    public static long fromArgb(long argb) {
        return argb;
    }

    /** The colour with the given alpha (ARGB). */
    public static long withAlpha(long color, float alpha) {
        return (color & 0xFFFFFFL) | ((long) Math.round(alpha * 255) << 24);
    }
}
