package unnamed;

/** Stand-in for Compose's fling with nested scrolling under a renamed name: the nested-scroll dispatcher and the fling. */
public abstract class SeekParams {
    public final Dispatcher dispatcher;

    protected SeekParams(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Flings with available; what is left over. */
    public abstract zc3 consume(zc3 available);

    /** Stand-in for Compose's NestedScrollDispatcher: what the parents take before and after the fling. */
    public interface Dispatcher {
        zc3 preConsume(zc3 available);

        zc3 postConsume(zc3 consumed, zc3 available);
    }
}
