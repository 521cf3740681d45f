package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for Compose's snapshot mutable state, over the real one. */
public final class SnapshotMutableState implements MutableState<Object> {
    private final androidx.compose.runtime.MutableState<Object> state;

    public SnapshotMutableState(Object value, iw1 policy) {
        state = SnapshotStateKt.mutableStateOf(value, policy.policy);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public String toString() {
        // Gives MutableState(value) only, where Compose's state also writes "value=" and an "@"
        // hash code.
        return "MutableState(" + getValue() + ")";
    }
}
