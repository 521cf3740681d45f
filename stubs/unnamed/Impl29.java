/*
 * Adds no gesture or tappable insets, unlike androidx.core's.
 */
package unnamed;

import android.view.WindowInsets;

/** Stand-in for androidx.core's WindowInsetsCompat.Impl29. */
public class Impl29 extends Impl28 {
    public Impl29(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public Impl29(WindowInsetsCompat host, Impl29 other) {
        super(host, other);
    }
}
