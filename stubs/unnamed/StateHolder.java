package unnamed;

/** Stand-in for a Media3 player internal under a renamed name: a state held for a looper (DispatchTask kind 7). */
public final class StateHolder {
    public Object state;
    public Object dispatcher;

    /** The held state, as Compose's State.value reads it. */
    public Object getValue() {
        return state;
    }
}
