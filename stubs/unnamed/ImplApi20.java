/*
 * Keeps the platform insets and root data but reports no inset values, unlike androidx.core's,
 * which reads them from the platform.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

/** Stand-in for androidx.core's WindowInsetsCompat.Impl20 (renamed): the platform insets plus the root insets, root view and system UI visibility. */
public class ImplApi20 extends Impl {
    public final WindowInsets platformInsets;
    public WindowInsetsCompat rootWindowInsets;
    public View rootView;
    public int systemUiVisibility;

    public ImplApi20(WindowInsetsCompat host, WindowInsets insets) {
        super(host);
        this.platformInsets = insets;
    }

    public ImplApi20(WindowInsetsCompat host, ImplApi20 other) {
        this(host, new WindowInsets(other.platformInsets));
    }

    @Override
    public void copyDataInto(WindowInsetsCompat other) {
        other.impl.setRootWindowInsets(rootWindowInsets);
        other.impl.setRootView(rootView);
        other.impl.setSystemUiVisibility(systemUiVisibility);
    }

    @Override
    public void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    @Override
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public void setSystemUiVisibility(int visibility) {
        this.systemUiVisibility = visibility;
    }

    /** Equal platform insets and system UI visibility. */
    @Override
    public boolean equals(Object o) {
        return super.equals(o) && Objects.equals(platformInsets, ((ImplApi20) o).platformInsets)
                && systemUiVisibility == ((ImplApi20) o).systemUiVisibility;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(platformInsets);
    }
}
