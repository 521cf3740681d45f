package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

/** The local-network permission check, and the activity's lifecycle scope. */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    /** Android asks for local-network access from API 37; below that it is always there. */
    public static boolean hasLocalNetworkPermission(Context context) {
        return Build.VERSION.SDK_INT < 37
                || context.checkSelfPermission("android.permission.ACCESS_LOCAL_NETWORK") == PackageManager.PERMISSION_GRANTED;
    }

    /** Coroutines that end when the owner is destroyed (lifecycle-runtime's lifecycleScope). */
    public static CoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
