package unnamed;

/** Stand-in for Compose's RoundedCornerShape under its obfuscated holder name: a(dp) rounded, a the circle. */
public final class ai2 {
    public static final xz0 a = new xz0();

    private ai2() {
    }

    public static xz0 a(float radius) {
        return new xz0();
    }
}
