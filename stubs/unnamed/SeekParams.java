package unnamed;

/** Stand-in for Compose's fling with nested scrolling under a renamed name: the nested-scroll dispatcher and the fling. */
public abstract class SeekParams {
    public final Dispatcher dispatcher;

    protected SeekParams(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Flings with available; what is left over. */
    public abstract Velocity consume(Velocity available);

    /** Stand-in for Compose's NestedScrollDispatcher: what the parents take before and after the fling. */
    public interface Dispatcher {
        Velocity preConsume(Velocity available);

        Velocity postConsume(Velocity consumed, Velocity available);
    }
}
