package unnamed;

/** Stand-in for Material3's LocalColorScheme and LocalTypography. */
public final class ThemeLocals {
    public static final CompositionLocal LocalColorScheme = new CompositionLocal(ColorScheme::new);
    public static final CompositionLocal LocalTypography = new CompositionLocal(Typography::new);

    private ThemeLocals() {
    }
}
