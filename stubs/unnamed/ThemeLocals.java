package unnamed;

/** Stand-in for Material3's LocalColorScheme under another name (aw.a). */
public final class ThemeLocals {
    public static final nh0 COLORS = aw.a;

    private ThemeLocals() {
    }
}
