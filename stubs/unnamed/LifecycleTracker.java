package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycling;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for androidx.lifecycle's LifecycleRegistry under a renamed name: the owner's state, and observers that get
 * the events the state moves through (a new observer is brought up to the current state).
 */
public final class LifecycleTracker extends Lifecycle {
    public LifecycleState state = LifecycleState.INITIALIZED;
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, ObserverState> observers = new LinkedHashMap<>();

    public LifecycleTracker(LifecycleOwner owner) {
        this.owner = owner;
    }

    private static final class ObserverState {
        final androidx.lifecycle.LifecycleEventObserver observer;
        LifecycleState state;

        ObserverState(LifecycleObserver observer, LifecycleState state) {
            this.observer = Lifecycling.lifecycleEventObserver(observer);
            this.state = state;
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) return;
        ObserverState entry = new ObserverState(observer, state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED);
        observers.put(observer, entry);
        sync(entry);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return Lifecycle.State.values()[state.ordinal()];
    }

    /** Moves to the state after event and tells every observer. */
    public void handleLifecycleEvent(Lifecycle.Event event) {
        state = LifecycleState.values()[event.getTargetState().ordinal()];
        for (ObserverState entry : new ArrayList<>(observers.values())) {
            if (observers.containsValue(entry)) sync(entry);
        }
    }

    /** Sends an observer the events between its state and the owner's, one step at a time. */
    private void sync(ObserverState entry) {
        while (entry.state != state) {
            Lifecycle.State from = Lifecycle.State.values()[entry.state.ordinal()];
            Lifecycle.Event event = entry.state.compareTo(state) < 0 ? Lifecycle.Event.upFrom(from) : Lifecycle.Event.downFrom(from);
            if (event == null) return;
            entry.state = LifecycleState.values()[event.getTargetState().ordinal()];
            entry.observer.onStateChanged(owner, event);
        }
    }
}
