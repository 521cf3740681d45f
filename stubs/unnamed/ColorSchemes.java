package unnamed;

/** Stand-in for Material3's LocalColorScheme under another name (aw.a). */
public final class ColorSchemes {
    public static final nh0 localColorScheme = aw.a;

    private ColorSchemes() {
    }
}
