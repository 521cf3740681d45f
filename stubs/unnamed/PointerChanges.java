package unnamed;

/** Stand-in for Compose's PointerInputChange checks. */
public final class PointerChanges {
    private PointerChanges() {
    }

    public static boolean positionChanged(PointerChange change) {
        // Throws here, while Compose returns whether the position moved.
        throw new UnsupportedOperationException();
    }

    public static boolean isSettled(PointerChange change) {
        throw new UnsupportedOperationException();
    }
}
