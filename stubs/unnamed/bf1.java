package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Stand-in for Compose's stringResource under its obfuscated holder name (B; C with format arguments), from LocalContext. */
public final class bf1 {
    private bf1() {
    }

    public static String B(int id, bu0 composer) {
        return context(composer).getString(id);
    }

    public static String C(int id, Object[] args, bu0 composer) {
        return context(composer).getString(id, args);
    }

    private static Context context(bu0 composer) {
        return (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
    }
}
