package unnamed;

import android.content.Context;

/** Stand-in for androidx.core's ContextCompat.checkSelfPermission. */
public final class PermissionChecks {
    private PermissionChecks() {
    }

    /**
     * A null permission goes straight to the context, while ContextCompat throws
     * IllegalArgumentException.
     */
    public static int check(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
