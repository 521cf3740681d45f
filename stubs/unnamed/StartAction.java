package unnamed;

/** Stand-in for the unidentified action LifecycleObserverAdapter kind 1 starts on ON_START (TrackFactory in the library copy; renamed, as the app's TrackFactory is another thing). */
public interface StartAction {
    void start();
}
