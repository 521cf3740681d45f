package unnamed;

/** Stand-in for androidx.lifecycle's LifecycleRegistry (lifecycle-runtime): it records the last event it was given. */
public class LifecycleRegistry {
    public LifecycleEvent lastEvent;

    public void handleLifecycleEvent(LifecycleEvent event) {
        lastEvent = event;
    }
}
