package unnamed;

/** Placeholder for the unidentified composable DispatchingLambda kind 4 re-calls (element); it emits nothing here. */
public final class Elements {
    private Elements() {
    }

    public static void element(ElementState state, ElementOptions options, NoArgFunction action, UiComposer composer, int changed) {
    }
}
