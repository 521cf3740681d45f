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

    /** require's failure: throws IllegalArgumentException. */
    public static Void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check's failure: throws IllegalStateException. */
    public static Void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
