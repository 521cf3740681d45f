package unnamed;

/** Stand-in for Compose and Material3 defaults under a descriptive name: clip (not drawn), rememberComposableLambda (ka3.x), the button colours and elevation. */
public final class UiDefaults {
    private UiDefaults() {
    }

    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier.then(null);
    }

    public static ComposableContent rememberLambda(int key, Object block, Composer composer) {
        return ka3.x(key, block, (Composer) composer);
    }

    public static ButtonColorSet buttonColors(Composer composer) {
        ColorScheme colors = zg1.p((Composer) composer);
        return new ButtonColorSet(colors.primary, colors.onPrimary, Colors.withAlpha(colors.onSurface, 0.12f), Colors.withAlpha(colors.onSurface, 0.38f));
    }

    public static ElevationSpec elevation(int defaults) {
        return new ElevationSpec(0f);
    }
}
