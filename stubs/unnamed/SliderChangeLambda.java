package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Placeholder for the unidentified callbacks (kinds 0 and 1) DispatchingLambda kind 8 gives lg1.l with its slider
 * (no caller makes that lambda), over the AirPlayViewModel; they do nothing here.
 */
public final class SliderChangeLambda implements Function0 {
    public final Object viewModel;
    public final int maximum;
    public final ValueSource source;
    public final byte kind;

    public SliderChangeLambda(Object viewModel, int maximum, ValueSource source, byte kind) {
        this.viewModel = viewModel;
        this.maximum = maximum;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
