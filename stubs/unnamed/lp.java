package unnamed;

/** Stand-in for Material3's ButtonDefaults under its obfuscated name: a is the object, a(container, content) the button colours. */
public final class lp {
    public static final lp a = new lp();

    private lp() {
    }

    public static long[] a(long containerColor, long contentColor, Composer composer) {
        return new long[] {containerColor, contentColor};
    }
}
