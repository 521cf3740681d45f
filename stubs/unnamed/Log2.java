package unnamed;

import android.util.Log;

/** Stand-in for the logger EqualityPolicy's update-manifest checks report to. */
public final class Log2 {
    public static void error(String message) {
        Log.e("Update", message);
    }

    public static void invalidValue(String message) {
        Log.e("Update", message);
    }
}
