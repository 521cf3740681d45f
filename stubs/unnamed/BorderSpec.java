package unnamed;

/** Stand-in for Compose's BorderStroke: width and brush. */
public final class BorderSpec {
    public final float width;
    public final SolidBrush brush;

    public BorderSpec(float width, SolidBrush brush) {
        this.width = width;
        this.brush = brush;
    }
}
