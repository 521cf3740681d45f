package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for Material3 Slider under a descriptive name: a Slider node with value, onValueChange, onValueChangeFinished and enabled. */
public final class SliderComposables {
    private SliderComposables() {
    }

    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled, Object valueRange, int steps,
            Function0 onValueChangeFinished, Object colors, Object interactionSource, Composer composer, int changed, int defaults) {
        composer.node("Slider", modifier, null, "value", value, "onValueChange", onValueChange,
                "onValueChangeFinished", onValueChangeFinished, "enabled", enabled);
    }
}
