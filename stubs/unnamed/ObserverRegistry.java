package unnamed;

import androidx.lifecycle.LifecycleEventObserver;

/** Stand-in for the unidentified object LifecycleObserverAdapter kind 1 hands itself to on ON_START. */
public interface ObserverRegistry {
    void register(LifecycleEventObserver observer);
}
