package unnamed;

/** A callback that puts the value it is given into a state (kind 14: the settings screen's advanced switch). */
public final class cc implements ts0 {
    private final fv1 state;

    public cc(fv1 state, byte kind) {
        this.state = state;
    }

    @Override
    public Object b(Object value) {
        state.setValue(value);
        return kb3.a;
    }
}
