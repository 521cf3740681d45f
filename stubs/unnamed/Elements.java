package unnamed;

import kotlin.jvm.functions.Function0;

/** Placeholder for the unidentified composable DispatchingLambda kind 4 re-calls (element); it emits nothing here. */
public final class Elements {
    private Elements() {
    }

    public static void element(ElementState state, ElementOptions options, Function0 action, Composer composer, int changed) {
    }
}
