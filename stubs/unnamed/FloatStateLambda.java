package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the merged lambda class that writes a slider's value into its FloatState (kind 1, the one DispatchingLambda makes). */
public final class FloatStateLambda implements Function1 {
    public final FloatState state;
    public final byte kind;

    public FloatStateLambda(FloatState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(((Number) value).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
