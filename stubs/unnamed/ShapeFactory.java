package unnamed;

/** Stand-in for Compose's shapes under another name: rounded corners and the circle (nothing is drawn). */
public final class ShapeFactory {
    public static final xz0 CIRCLE = ai2.a;

    private ShapeFactory() {
    }

    public static xz0 rounded(float radius) {
        return ai2.a(radius);
    }
}
