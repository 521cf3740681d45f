package unnamed;

/** Stand-in for Compose's Dp helpers under their obfuscated holder name: b equals, c toString. */
public final class me0 {
    private me0() {
    }

    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String c(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
