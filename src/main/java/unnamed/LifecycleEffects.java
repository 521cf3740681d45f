/*
 * Compose helpers whose registrations are undone when their effect leaves the composition.
 * ObserveVolume ties a broadcast receiver to a DisposableEffect keyed on the volume state.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;

/** Effects that last while a screen shows. */
public final class LifecycleEffects {
    private LifecycleEffects() {
    }

    /** Hands each change of the device's volume (the broadcast's intent) to onChange while the screen shows. */
    public static void ObserveVolume(SystemVolumeState state, Function1 onChange, Composer composer) {
        // The context is read from LocalContext during composition, so that the effect body can
        // later use it both to register and to unregister.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Keyed on state: if a different state object is passed, the old receiver is unregistered
        // and a new one is registered.
        EffectsKt.DisposableEffect(state, scope -> {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    onChange.invoke(intent);
                }
            };
            // Registered as exported so that the system's broadcast can reach it.
            context.registerReceiver(receiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"), Context.RECEIVER_EXPORTED);
            // Unregistering on the same context undoes the registration. Without it, each new key
            // would add another live receiver.
            return (DisposableEffectResult) () -> context.unregisterReceiver(receiver);
        }, composer.real, 0);
    }
}
