package unnamed;

/** Stand-in for the bundled Kotlin error(message) under a renamed name: throws IllegalStateException. */
public final class Failures {
    private Failures() {
    }

    public static Void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static Void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static Void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
