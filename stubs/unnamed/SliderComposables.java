package unnamed;

/** Stand-in for Material3's Slider: a Slider node with its value, range, onValueChange and onValueChangeFinished. */
public final class SliderComposables {
    private SliderComposables() {
    }

    public static void slider(float value, ts0 onValueChange, mr1 modifier, boolean enabled, x61 valueRange, int steps,
            rs0 onValueChangeFinished, Object colors, Object interactionSource, bu0 composer, int changed, int defaults) {
        composer.node("Slider", modifier, null, "value", value, "range", valueRange.o + ".." + valueRange.p, "onValueChange", onValueChange,
                "onValueChangeFinished", onValueChangeFinished, "enabled", enabled);
    }
}
