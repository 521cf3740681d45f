package unnamed;

import android.util.Log;


/**
 * Stand-in for a merged holder under a descriptive name: an Arrangement alignment lambda (constructed
 * with its kind; nothing is placed) and the font helper's fail, which logs.
 */
public final class CommonSupport {
    public CommonSupport(int kind) {
    }

    public static void fail(String message) {
        Log.w("CommonSupport", message);
    }
}
