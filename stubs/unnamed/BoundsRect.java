package unnamed;

import android.graphics.Rect;

/** Stand-in for androidx.window's Bounds: a rectangle's edges. */
public final class BoundsRect {
    public final int left, top, right, bottom;

    public BoundsRect(Rect rect) {
        this(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Reversed edges are accepted here; androidx.window's Bounds rejects them.
     */
    public BoundsRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
