package unnamed;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the observer ActivityResultRegistry.register adds: while the lifecycle is started the key's results go
 * to callback (one that arrived before is delivered on start); destroyed unregisters the key.
 */
public final class ActivityResultObserver implements LifecycleEventObserver {
    public final ResultRegistry registry;
    public final String key;
    public final Function1<Object, ?> callback;
    public final PermissionContract contract;

    public ActivityResultObserver(ResultRegistry registry, String key, Function1<Object, ?> callback, PermissionContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            registry.keyToCallback.put(key, this);
            Object pending = registry.pendingResults.remove(key);
            if (pending != null) {
                callback.invoke(pending instanceof Object[] raw ? contract.parseResult((Integer) raw[0], (Intent) raw[1]) : pending);
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.keyToCallback.remove(key);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            registry.unregister(key);
        }
    }
}
