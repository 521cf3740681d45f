package unnamed;

/** Stand-in for Compose helpers under a descriptive name: clip (not drawn) and rememberComposableLambda (ka3.x). */
public final class ComposeExtensions {
    private ComposeExtensions() {
    }

    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier.then(null);
    }

    public static ComposableContent rememberLambda(int key, Object block, Composer composer) {
        return ka3.x(key, block, (Composer) composer);
    }
}
