/*
 * Adapts three kinds of receiver to one lifecycle event callback; a kind byte fixed at
 * construction picks the kind. Kind 0 forwards each event to the matching DefaultLifecycleObserver
 * method and then to an optional second observer. Kind 1 waits for ON_START, then registers itself
 * and starts an action. Any other kind dispatches through cached per-class handler lists. The
 * receiver and info fields hold different types per kind and are cast on every event.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.base.Preconditions;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    /**
     * 0, 1 or anything else; decides how receiver and info are cast in onStateChanged.
     */
    public final byte kind;
    public final Object info;
    public final Object receiver;

    /**
     * Reflective path with kind 2: info comes from the registry cache for the receiver's class, or
     * is created when the cache has no entry.
     */
    public LifecycleObserverAdapter(LifecycleReceiver lifecycleReceiver) {
        this.kind = (byte) 2;
        this.receiver = lifecycleReceiver;
        ClassInfoRegistry classInfoRegistry = ClassInfoRegistry.INSTANCE;
        Class cls = lifecycleReceiver.getClass();
        ClassInfo classInfo = (ClassInfo) classInfoRegistry.infoCache.get(cls);
        this.info = classInfo == null ? classInfoRegistry.createInfo(cls, null) : classInfo;
    }

    @Override // unnamed.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {
        byte b = this.kind;
        Object obj = this.receiver;
        Object obj2 = this.info;
        switch (b) {
            case 0:
                DefaultLifecycleObserver adapter = (DefaultLifecycleObserver) obj;
                // The receiver's own lifecycle method runs first, so the second observer sees each
                // event after it.
                switch (lifecycleEvent) {
                    case ON_CREATE:
                        adapter.onCreate(lifecycleOwner);
                        break;
                    case ON_START:
                        adapter.onStart(lifecycleOwner);
                        break;
                    case ON_RESUME:
                        adapter.onResume(lifecycleOwner);
                        break;
                    case ON_PAUSE:
                        adapter.onPause(lifecycleOwner);
                        break;
                    case ON_STOP:
                        adapter.onStop(lifecycleOwner);
                        break;
                    case ON_DESTROY:
                        adapter.onDestroy(lifecycleOwner);
                        break;
                    // ON_ANY is refused (IllegalArgumentException) and not forwarded to the second observer.
                    case ON_ANY:
                        Preconditions.checkArgument(false, "ON_ANY must not been send by anybody");
                        return;
                    default:
                        Assertions.unreachable();
                        return;
                }
                // A null second observer is allowed and simply skipped.
                LifecycleEventObserver lifecycleEventObserver = (LifecycleEventObserver) obj2;
                if (lifecycleEventObserver != null) {
                    lifecycleEventObserver.onStateChanged(lifecycleOwner, lifecycleEvent);
                }
                return;
            case 1:
                // Every event other than ON_START is ignored. On ON_START the adapter is
                // registered before start is called, so the action starts with this adapter
                // already registered.
                if (lifecycleEvent == Lifecycle.Event.ON_START) {
                    ((ObserverRegistry) obj).register(this);
                    ((StartAction) obj2).start();
                }
                return;
            default:
                ClassInfo classInfo = (ClassInfo) obj2;
                LifecycleReceiver lifecycleReceiver = (LifecycleReceiver) obj;
                HashMap handlers = classInfo.handlers;
                // Handlers bound to the exact event run first, then handlers bound to ON_ANY; both
                // receive the actual event, not ON_ANY.
                ClassInfo.invokeCallbacks((List) handlers.get(lifecycleEvent), lifecycleOwner, lifecycleEvent, lifecycleReceiver);
                ClassInfo.invokeCallbacks((List) handlers.get(Lifecycle.Event.ON_ANY), lifecycleOwner, lifecycleEvent, lifecycleReceiver);
                return;
        }
    }

    /**
     * General constructor: the caller picks the kind and must pass the receiver and info types
     * that kind casts to.
     */
    public LifecycleObserverAdapter(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.receiver = obj;
        this.info = obj2;
    }
}
