package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** Stand-in for Compose's mutableFloatStateOf state, over the real one (values are Floats). */
public final class SnapshotMutableFloatState implements MutableState<Object> {
    private final MutableFloatState state;

    public SnapshotMutableFloatState(float value) {
        state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    @Override
    public Object getValue() {
        return state.getFloatValue();
    }

    @Override
    public void setValue(Object value) {
        // Takes any Number and narrows it to float, where Compose's setter takes a Float only.
        state.setFloatValue(((Number) value).floatValue());
    }
}
