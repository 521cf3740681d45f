package unnamed;

/** Stand-in for Compose's background modifier element (shape, colour source); it records nothing. */
public final class ShapedElement extends Modifier {
    public final Shape shape;
    public final ColorSource color;

    public ShapedElement(Shape shape, ColorSource color, byte kind) {
        super(new Object[0]);
        this.shape = shape;
        this.color = color;
    }
}
