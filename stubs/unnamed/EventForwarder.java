package unnamed;

/** Stand-in for a Media3 player internal under a renamed name (DispatchTask kind 11). */
public final class EventForwarder {
    public Listener listener;

    public interface Listener {
        void onValue(Object value);
    }
}
