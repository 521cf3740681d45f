/*
 * Both methods throw here, while Compose's Offset arithmetic computes a result.
 */
package unnamed;

/** Stand-in for Compose's packed Offset arithmetic. */
public final class Offsets {
    private Offsets() {
    }

    public static long subtract(long first, long second) {
        throw new UnsupportedOperationException();
    }

    public static float distance(long offset) {
        throw new UnsupportedOperationException();
    }
}
