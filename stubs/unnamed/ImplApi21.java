/*
 * Adds no stable insets, unlike androidx.core's.
 */
package unnamed;

import android.view.WindowInsets;

/** Stand-in for androidx.core's WindowInsetsCompat.Impl21 (renamed). */
public class ImplApi21 extends ImplApi20 {
    public ImplApi21(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public ImplApi21(WindowInsetsCompat host, ImplApi21 other) {
        super(host, other);
    }
}
