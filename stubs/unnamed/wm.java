package unnamed;

/** Stand-in for bundled Compose helpers under their obfuscated holder name: e Color; l background; V rememberScrollState and f0 verticalScroll, not recorded. */
public final class wm {
    private wm() {
    }

    /** Color(argb). */
    public static long e(long argb) {
        return argb;
    }

    /** background: not drawn. */
    public static Modifier l(Modifier modifier, long color, RoundedCornerShape shape) {
        return modifier;
    }

    public static Object V(Composer composer) {
        return null;
    }

    public static Modifier f0(Modifier modifier, Object scrollState) {
        return modifier;
    }
}
