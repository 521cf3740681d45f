package unnamed;

/** Stand-in for a library callback posted with its value (TaskRunnable kind 6): host is a CallbackHost. */
public class PendingCallback {
    public Object host;
    public Object value;
}
