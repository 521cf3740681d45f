package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Stand-in for androidx.window's per-API bounds compat helpers: the activity's display area. */
public class CompatBounds {
    public static final CompatBounds API_29 = new CompatBounds();
    public static final CompatBounds API_28 = new CompatBounds();
    public static final CompatBounds API_24 = new CompatBounds();
    public static final CompatBounds BASE = new CompatBounds();

    public Rect currentBounds(Activity activity) {
        Rect rect = new Rect();
        // All four levels return the display size here, not the activity window bounds that
        // androidx.window computes.
        activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
        return rect;
    }
}
