/*
 * Adds no display-cutout handling, unlike androidx.core's.
 */
package unnamed;

import android.view.WindowInsets;

/** Stand-in for androidx.core's WindowInsetsCompat.Impl28. */
public class Impl28 extends ImplApi21 {
    public Impl28(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public Impl28(WindowInsetsCompat host, Impl28 other) {
        super(host, other);
    }
}
