package unnamed;

/** Stand-in for Material3's LocalColorScheme under a descriptive name (aw.a). */
public final class ColorSchemeLocals {
    public static final nh0 localColorScheme = aw.a;

    private ColorSchemeLocals() {
    }
}
