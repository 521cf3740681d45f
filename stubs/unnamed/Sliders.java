package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for Material3 Slider under another name: slider is SliderComposables.slider. */
public final class Sliders {
    private Sliders() {
    }

    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled, FloatRange valueRange, int steps,
            Function0 onValueChangeFinished, Object colors, Object interactionSource, Composer composer, int changed, int defaults) {
        SliderComposables.slider(value, onValueChange, modifier, enabled, valueRange, steps,
                onValueChangeFinished == null ? null : onValueChangeFinished::invoke, colors, interactionSource, composer, changed, defaults);
    }
}
