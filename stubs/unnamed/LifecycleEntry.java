package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.activity's ActivityResultRegistry.LifecycleContainer: a lifecycle and the observers added to it for one key. */
public final class LifecycleEntry {
    public final LifecycleTracker lifecycle;
    public final List<ActivityResultObserver> observers = new ArrayList<>();

    public LifecycleEntry(LifecycleTracker lifecycle) {
        this.lifecycle = lifecycle;
    }

    /** Removes the observers from the lifecycle. */
    public void clearObservers() {
        for (ActivityResultObserver observer : observers) lifecycle.removeObserver(observer);
        observers.clear();
    }
}
