package unnamed;

/** Stand-in for the bundled Kotlin require() failure: raise throws IllegalArgumentException. */
public final class Exceptions {
    private Exceptions() {
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
