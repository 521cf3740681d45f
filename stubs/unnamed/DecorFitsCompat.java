/*
 * Both paths throw UnsupportedOperationException and change no window.
 */
package unnamed;

import android.view.Window;

/** Stand-in for androidx.core's WindowInsetsControllerCompat paths by API level. */
public final class DecorFitsCompat {
    private DecorFitsCompat() {
    }

    public static void applyApi30(Window window, boolean light) {
        throw new UnsupportedOperationException();
    }

    public static void applyApi35(Window window, boolean light) {
        throw new UnsupportedOperationException();
    }
}
