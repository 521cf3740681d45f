package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Placeholder for the unidentified onValueChangeFinished (kind 1) of DispatchingLambda kind 8's slider (no caller
 * makes that lambda), over the AirPlayViewModel; it does nothing here.
 */
public final class SliderFinishLambda implements Function0 {
    public final Object viewModel;
    public final FloatState state;
    public final byte kind;

    public SliderFinishLambda(Object viewModel, FloatState state, byte kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
