package unnamed;

/** Stand-in for Compose's Color under its obfuscated name: a is the value (ARGB); b black (b(color, alpha) a copy with alpha), c white, f transparent, g unspecified. */
public final class rv {
    public static final long b = 0xFF000000L;
    public static final long c = 0xFFFFFFFFL;
    public static final long f = 0L;
    public static final long g = 16L;

    public final long a;

    public rv(long a) {
        this.a = a;
    }
    /** The colour with the given alpha (ARGB). */
    public static long b(long color, float alpha) {
        return (color & 0xFFFFFFL) | ((long) Math.round(alpha * 255) << 24);
    }
}
