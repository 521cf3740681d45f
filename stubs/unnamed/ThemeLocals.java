package unnamed;

/** Stand-in for Material3's LocalColorScheme and LocalTypography. */
public final class ThemeLocals {
    public static final nh0 LocalColorScheme = new nh0(ColorScheme::new);
    public static final nh0 LocalTypography = new nh0(Typography::new);

    private ThemeLocals() {
    }
}
