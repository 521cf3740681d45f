package unnamed;

import android.view.View;

/** Stand-in for androidx.core's WindowInsetsCompat.Impl (renamed): the implementation without platform insets; EMPTY is its consumed instance. */
public class Impl {
    public static final WindowInsetsCompat EMPTY = new WindowInsetsCompat((WindowInsetsCompat) null);

    public Impl(WindowInsetsCompat host) {
    }

    public void copyDataInto(WindowInsetsCompat other) {
    }

    public void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
    }

    public void setRootView(View rootView) {
    }

    public void setSystemUiVisibility(int visibility) {
    }

    /** All plain implementations hold the same (no) data. */
    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
