package unnamed;

/** Stand-in for a Media3 player internal under a renamed name: a posted state update (DispatchTask kind 7). */
public final class StateUpdate implements Runnable {
    public final StateHolder holder;
    public final Object state;
    public final byte kind;

    public StateUpdate(StateHolder holder, Object state, byte kind) {
        this.holder = holder;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
