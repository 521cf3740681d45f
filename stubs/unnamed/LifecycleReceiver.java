package unnamed;

import androidx.lifecycle.LifecycleObserver;

/** Stand-in for the object a reflective lifecycle observer wraps (its @OnLifecycleEvent methods are called). */
public interface LifecycleReceiver extends LifecycleObserver {
}
