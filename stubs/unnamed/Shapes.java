package unnamed;

/** Stand-in for Compose's shapes: rounded corners and the circle (nothing is drawn). */
public final class Shapes {
    public static final RoundedCornerShape CIRCLE = new RoundedCornerShape();

    private Shapes() {
    }

    public static RoundedCornerShape rounded(float radius) {
        return new RoundedCornerShape();
    }
}
