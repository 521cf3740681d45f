package unnamed;

/** Stand-in for bundled Compose helpers under their obfuscated holder name: V rememberScrollState and f0 verticalScroll, not recorded. */
public final class wm {
    private wm() {
    }

    public static Object V(Composer composer) {
        return null;
    }

    public static Modifier f0(Modifier modifier, Object scrollState) {
        return modifier;
    }
}
