package unnamed;

/** Stand-in for Compose's TextUnit under its obfuscated holder name: a equals, c Unspecified (unit 0, value NaN). */
public final class s53 {
    public static final long c = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;

    private s53() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
