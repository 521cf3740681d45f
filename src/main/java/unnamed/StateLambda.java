package unnamed;

import kotlin.Unit;

/** A click that flips a Boolean state (kind 14: the resolution row's custom chip opens or closes its fields). */
public final class StateLambda implements rs0 {
    private final fv1 state;

    public StateLambda(fv1 state, byte kind) {
        this.state = state;
    }

    @Override
    public Object a() {
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
