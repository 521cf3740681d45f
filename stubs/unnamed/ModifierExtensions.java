package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose modifiers under a descriptive name: withInteractions (not recorded) and the slider's step actions (recorded as onIncrease, onDecrease). */
public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static mr1 withInteractions(Modifier modifier) {
        return modifier.then(null);
    }

    public static mr1 withStepActions(Modifier modifier, Function0 increase, Function0 decrease) {
        return modifier.with("onIncrease", increase, "onDecrease", decrease);
    }
}
