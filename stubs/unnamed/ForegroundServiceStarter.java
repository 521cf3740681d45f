package unnamed;

import android.content.Context;
import android.content.Intent;

/** Stand-in for androidx.core's ContextCompat.Api26Impl: starts a service that must go to the foreground. */
public final class ForegroundServiceStarter {
    private ForegroundServiceStarter() {
    }

    public static void start(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
