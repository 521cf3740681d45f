package unnamed;

/** Stand-in for Compose's Dp comparison. */
public final class Dimensions {
    private Dimensions() {
    }

    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }
}
