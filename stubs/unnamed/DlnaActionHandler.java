package unnamed;

/** Stand-in for a request handler that DispatchTask kind 13 runs and reports; no code in the tree creates one. */
public abstract class DlnaActionHandler {
    public volatile boolean running;
    public Callback callback;

    public abstract boolean handle(DlnaRequest request) throws Exception;

    public interface Callback {
        void onHandled(DlnaRequest request, boolean handled);
    }
}
