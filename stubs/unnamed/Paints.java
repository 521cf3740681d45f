package unnamed;

/** Stand-in for Compose's Paint() factory. */
public final class Paints {
    private Paints() {
    }

    public static Style create() {
        return new Style();
    }
}
