package unnamed;

/** Stand-in for Compose's internal precondition helper: fail throws IllegalStateException. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
