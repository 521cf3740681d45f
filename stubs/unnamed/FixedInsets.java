package unnamed;

/** Stand-in for Compose's PaddingValues(start, top, end, bottom). */
public final class FixedInsets extends Insets {
    public final float start, top, end, bottom;

    public FixedInsets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
