package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Stand-in for androidx.window's API 30 bounds helper: the current window metrics' bounds. */
public final class Api30Bounds extends CompatBounds {
    public static final Api30Bounds INSTANCE = new Api30Bounds();

    @Override
    public Rect currentBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
