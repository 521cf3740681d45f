package unnamed;

import android.view.WindowInsets;

/** Stand-in for androidx.core's WindowInsetsCompat.Impl34: CONSUMED wraps the platform's consumed insets. */
public class Impl34 extends Impl30 {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);

    public Impl34(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public Impl34(WindowInsetsCompat host, Impl34 other) {
        super(host, other);
    }
}
