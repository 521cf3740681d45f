package unnamed;

/** Stand-in for Compose's MutableState as AppUtilsKt.mutableStateOf returns it, over the real state (SnapshotMutableState). */
public final class StateValue implements MutableState<Object> {
    private final SnapshotMutableState state;

    public StateValue(Object value) {
        state = new SnapshotMutableState(value, iw1.G);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }
}
