package unnamed;

/** Stand-in for a Media3 player internal under a renamed name session call and its future (DispatchTask kind 18-21). */
public final class SessionCall {
    public Result future;

    public static final class Result {
        public Object value;

        public void set(Object outcome) {
            value = outcome;
        }

        public void deliver(Object first, Object second) {
            value = second;
        }
    }
}
