package unnamed;

/** Stand-in for Compose's Color values under a descriptive name (ARGB): black, white, and a copy with alpha (rv.b). */
public final class Colors {
    public static final long black = rv.b;
    public static final long WHITE = rv.c;

    private Colors() {
    }

    public static long withAlpha(long color, float alpha) {
        return rv.b(color, alpha);
    }
}
