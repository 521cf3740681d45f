package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click that flips a Boolean state (kind 14: the resolution row's custom chip opens or closes its fields). */
public final class StateLambda implements Function0 {
    private final MutableState state;

    public StateLambda(MutableState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
