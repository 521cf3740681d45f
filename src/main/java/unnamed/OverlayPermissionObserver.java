/*
 * Registers a lifecycle observer when the effect starts and removes it on dispose. The observer
 * writes the state only on resume, so a change made elsewhere shows once the screen resumes.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The overlay row's lifecycle effect (kind 10): on each resume it reads again whether the app may display over other apps. */
public final class OverlayPermissionObserver implements Function1 {
    private final af1 owner;
    private final Context context;
    private final State canDrawOverlays;

    /**
     * kind is accepted but not stored.
     */
    public OverlayPermissionObserver(af1 owner, Context context, State canDrawOverlays, byte kind) {
        this.owner = owner;
        this.context = context;
        this.canDrawOverlays = canDrawOverlays;
    }

    @Override
    public Object invoke(Object scope) {
        Function1 observer = event -> {
            // Below API 29 (Q) the value is set to true without asking Settings; from Q on,
            // Settings.canDrawOverlays decides. The state passed in must be a MutableState, or the
            // cast throws.
            if (event == LifecycleEvent.ON_RESUME) {
                ((MutableState) canDrawOverlays).setValue(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Settings.canDrawOverlays(context));
            }
            return Unit.INSTANCE;
        };
        owner.addObserver(observer);
        // Removing the same observer instance undoes the registration. Without it, the observer
        // would outlive the screen and keep writing the state.
        return (DisposableEffectResult) () -> owner.removeObserver(observer);
    }
}
