package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Stand-in for Compose's stringResource: get, and format with format arguments, from LocalContext. */
public final class StringResources {
    private StringResources() {
    }

    public static String get(int id, Composer composer) {
        return context(composer).getString(id);
    }

    public static String format(int id, Object[] args, Composer composer) {
        return context(composer).getString(id, args);
    }

    private static Context context(Composer composer) {
        return (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
    }
}
