package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A callback that puts the value it is given into a state (kind 14: the settings screen's advanced switch); kind 7 is the side rail's focus callback, keeping whether its row has focus. */
public final class StateSetter implements Function1 {
    private final MutableState state;
    private final byte kind;

    public StateSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(kind == 7 ? ((FocusState) value).isFocused() : value);
        return Unit.INSTANCE;
    }
}
