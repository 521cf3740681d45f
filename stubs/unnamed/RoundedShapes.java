package unnamed;

/** Stand-in for Compose's shapes under another name: rounded corners and the circle (nothing is drawn). */
public final class RoundedShapes {
    public static final xz0 circle = ai2.a;

    private RoundedShapes() {
    }

    public static xz0 rounded(float radius) {
        return ai2.a(radius);
    }
}
