package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** Stand-in for Compose's StateFlow.collectAsState under a descriptive name, over the real one. */
public class FlowStates {
    public static xw2<Object> collectAsState(StateFlow<?> flow, Composer composer) {
        return new StateView(SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer.real, 0, 0));
    }

    /** The runtime's State as xw2; equal when it wraps the same State, as the one remembered State is. */
    private static final class StateView implements xw2<Object> {
        private final State<?> state;

        StateView(State<?> state) {
            this.state = state;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof StateView && ((StateView) other).state == state;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(state);
        }
    }
}
