package unnamed;

/** Stand-in for Compose's shapes under a descriptive name: rounded corners and the circle (nothing is drawn). */
public final class Shapes {
    public static final xz0 CIRCLE = ai2.a;

    private Shapes() {
    }

    public static xz0 rounded(float radius) {
        return ai2.a(radius);
    }
}
