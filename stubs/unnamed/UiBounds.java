package unnamed;

import android.graphics.Rect;

/** Stand-in for androidx.window's WindowMetrics: bounds and density. */
public final class UiBounds {
    public final BoundsRect bounds;
    public final float density;

    public UiBounds(BoundsRect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public UiBounds(Rect bounds, float density) {
        this(new BoundsRect(bounds), density);
    }
}
