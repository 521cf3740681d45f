package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for Compose's snapshot mutable state under its obfuscated name, over the real one. */
public final class z32 implements MutableState<Object> {
    private final androidx.compose.runtime.MutableState<Object> state;

    public z32(Object value, iw1 policy) {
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
        return "MutableState(" + getValue() + ")";
    }
}
