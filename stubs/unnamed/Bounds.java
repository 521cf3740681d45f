package unnamed;

/** Stand-in for Compose's Rect. */
public class Bounds {
    public static final Bounds ZERO = new Bounds(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** copy(left, right, top) with the mask of the arguments left as they are. */
    public static Bounds copyWith(Bounds bounds, float left, float right, float top, int mask) {
        return new Bounds(left, (mask & 2) != 0 ? bounds.top : top, right, bounds.bottom);
    }
}
