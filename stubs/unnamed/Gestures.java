/*
 * Each helper throws UnsupportedOperationException, unlike Compose's, which return results.
 */
package unnamed;

/** Stand-in for Compose's gesture helpers (awaitLongPressOrCancellation, touch slop, drag). */
public final class Gestures {
    private Gestures() {
    }

    public static PointerChange awaitLongPress(PointerScope scope, long pointerId) {
        throw new UnsupportedOperationException();
    }

    public static float touchSlop(PointerScope.ViewConfig configuration, int pointerType) {
        throw new UnsupportedOperationException();
    }

    public static boolean drag(PointerScope scope, long pointerId, Object onDrag) {
        throw new UnsupportedOperationException();
    }
}
