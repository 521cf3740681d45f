package unnamed;

import android.content.Context;

/** Stand-in for androidx.core's API 29 context helper under its obfuscated name: d is getOpPackageName. */
public final class ye {
    private ye() {
    }

    public static String d(Context context) {
        return context.getOpPackageName();
    }
}
