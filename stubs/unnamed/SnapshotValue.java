package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for Compose's mutableStateOf(value, policy): the real runtime's state, compared by the given policy. */
public final class SnapshotValue {
    private final MutableState<Object> state;

    public SnapshotValue(Object value, EqualityPolicy policy) {
        state = SnapshotStateKt.mutableStateOf(value, new SnapshotMutationPolicy<Object>() {
            @Override
            public boolean equivalent(Object a, Object b) {
                return policy.policyEquals(a, b);
            }
        });
    }

    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
