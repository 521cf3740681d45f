package unnamed;

/** Stand-in for Material3's button defaults under a descriptive name: the button colours and elevation. */
public final class UiDefaults {
    private UiDefaults() {
    }

    public static ButtonColorSet buttonColors(Composer composer) {
        ColorScheme colors = zg1.p(composer);
        return new ButtonColorSet(colors.primary, colors.onPrimary, Colors.withAlpha(colors.onSurface, 0.12f), Colors.withAlpha(colors.onSurface, 0.38f));
    }

    public static ElevationSpec elevation(int defaults) {
        return new ElevationSpec(0f);
    }
}
