package unnamed;

/** Stand-in for kotlinx.coroutines' job state markers. */
public final class JobStates {
    public static final Object WAITING_CHILDREN = new Object();

    private JobStates() {
    }

    public static Object unbox(Object state) {
        return state;
    }
}
