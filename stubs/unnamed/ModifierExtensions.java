package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose modifiers under a descriptive name: withInteractions (not recorded) and the slider's step actions (recorded as onIncrease, onDecrease). */
public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static Modifier withInteractions(Modifier modifier) {
        return modifier.then(null);
    }

    public static Modifier withStepActions(Modifier modifier, Function0 increase, Function0 decrease) {
        return modifier.with("onIncrease", increase, "onDecrease", decrease);
    }
}
