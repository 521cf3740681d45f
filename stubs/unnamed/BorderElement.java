package unnamed;

/** Stand-in for Compose's border modifier element; it records nothing. */
public final class BorderElement extends Modifier {
    public final float width;
    public final SolidBrush brush;
    public final Shape shape;

    public BorderElement(float width, SolidBrush brush, Shape shape) {
        super(new Object[0]);
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
