package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1: a keyboard action that runs its callback. Kind 2: the settings screen's overlay row, which
 * stores the open-on-connect setting and, when it is turned on without the display-over-other-apps
 * permission, opens the system page that grants it.
 */
public final class SettingsAction implements Function1 {
    private final Object first;
    private final Object second;
    private final byte kind;

    public SettingsAction(Function0 callback, SoftwareKeyboardController keyboard, byte kind) {
        this.first = callback;
        this.second = keyboard;
        this.kind = kind;
    }

    public SettingsAction(SettingsStore settings, Context context, byte kind) {
        this.first = settings;
        this.second = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            return ((Function0) first).invoke();
        }
        boolean on = (Boolean) value;
        Context context = (Context) second;
        ((SettingsStore) first).writePreference(PreferenceKeys.OVERLAY_LAUNCH, on);
        if (on && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Settings.canDrawOverlays(context)) {
            context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return Unit.INSTANCE;
    }
}
