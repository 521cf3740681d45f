package unnamed;

import android.util.Log;

/** Stand-in for Media3's Log.w (Utils.logWarning in the library copy; renamed, as the app's Utils is another thing). */
public final class MediaLog {
    private MediaLog() {
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
