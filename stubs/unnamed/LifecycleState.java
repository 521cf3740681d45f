package unnamed;

/** Stand-in for androidx.lifecycle's Lifecycle.State under a renamed name, in the same order. */
public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
