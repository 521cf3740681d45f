package unnamed;

/** Stand-in for Compose's MutableState as AppUtilsKt.mutableStateOf returns it, over the real state (z32). */
public final class StateValue implements MutableState<Object> {
    private final z32 state;

    public StateValue(Object value) {
        state = new z32(value, iw1.G);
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
