package unnamed;

/**
 * Stand-in for a merged bundled class under its obfuscated name: i, j and k throw
 * IllegalArgumentException, IndexOutOfBoundsException and IllegalStateException with a message (h with a value after it); an
 * instance (u50(2)) is the horizontal alignment of a spaced arrangement.
 */
public final class u50 {
    public final byte kind;

    public u50(byte kind) {
        this.kind = kind;
    }

    public static void i(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void j(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void k(String message) {
        throw new IllegalStateException(message);
    }

    /** IllegalStateException with message followed by value. */
    public static void h(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
