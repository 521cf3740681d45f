package unnamed;

import android.graphics.Bitmap;

/** Stand-in for a bundled library internal under a renamed name (TaskRunnable2 kind 7). */
public interface BitmapHandler {
    void accept(Bitmap bitmap, Query query);
}
