package unnamed;

/** Stand-in for the library object whose dispatcher receives a PendingCallback's value. */
public class CallbackHost {
    public Dispatcher dispatcher;

    public interface Dispatcher {
        void dispatch(Object value);
    }
}
