package unnamed;

/** Stand-in for the unidentified static that routes a timed event to a target: does nothing here. */
public final class EventRouting {
    private EventRouting() {
    }

    public static void deliver(long time, Emitter emitter, Object target) {
    }
}
