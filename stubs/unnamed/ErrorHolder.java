package unnamed;

/** Stand-in for the library holder whose value is a Muxer (TaskRunnable's default kind). */
public class ErrorHolder {
    public Object value;
}
