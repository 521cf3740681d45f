package unnamed;

import android.app.ActivityOptions;

/** Stand-in for androidx.core's ActivityOptionsCompat background-start setting, which SDK 34+ options need. */
public final class ActivityOptionsHelper {
    private ActivityOptionsHelper() {
    }

    public static ActivityOptions configure(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
