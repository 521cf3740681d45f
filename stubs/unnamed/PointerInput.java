package unnamed;

/** Stand-in for Compose's awaitPointerEventScope entry. */
public final class PointerInput {
    private PointerInput() {
    }

    public static Object awaitScope(PointerHost host, Object block) {
        throw new UnsupportedOperationException();
    }
}
