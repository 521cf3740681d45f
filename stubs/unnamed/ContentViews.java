package unnamed;

/** Placeholder for the unidentified composable DispatchingLambda kind 0 re-calls (show); it emits nothing here. */
public final class ContentViews {
    private ContentViews() {
    }

    public static void show(ContentState state, ContentOptions options, ComposableBlock content, Composer composer, int changed) {
    }
}
