package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Stand-in for Compose's stringResource under its obfuscated holder name (B; C with format arguments), from LocalContext; h is Kotlin's checkNotNull with a message; f is Media3 UI's progress-state provider (renders nothing here). */
public final class bf1 {
    private bf1() {
    }

    public static String B(int id, Composer composer) {
        return context(composer).getString(id);
    }

    public static String C(int id, Object[] args, Composer composer) {
        return context(composer).getString(id, args);
    }

    private static Context context(Composer composer) {
        return (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
    }

    public static void h(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void f(v40 value, int kind, n30 handle, zx content, Composer composer, int changed) {
    }
}
