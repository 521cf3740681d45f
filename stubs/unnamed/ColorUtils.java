package unnamed;

/** Stand-in for Compose's Color values under another name (ARGB): black, white, and a copy with alpha (rv.b). */
public final class ColorUtils {
    public static final long BLACK = rv.b;
    public static final long WHITE = rv.c;

    private ColorUtils() {
    }

    public static long withAlpha(long color, float alpha) {
        return rv.b(color, alpha);
    }
}
