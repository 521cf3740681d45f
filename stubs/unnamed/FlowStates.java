package unnamed;

import androidx.compose.runtime.SnapshotStateKt;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** Stand-in for Compose's StateFlow.collectAsState under a descriptive name, over the real one. */
public class FlowStates {
    public static State<Object> collectAsState(StateFlow<?> flow, Composer composer) {
        return new StateView(SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer.real, 0, 0));
    }

    /** The runtime's State as the app's State; equal when it wraps the same State, as the one remembered State is. */
    private static final class StateView implements State<Object> {
        private final androidx.compose.runtime.State<?> state;

        StateView(androidx.compose.runtime.State<?> state) {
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
