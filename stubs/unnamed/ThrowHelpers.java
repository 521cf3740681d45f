package unnamed;

/** Stand-in for the bundled library's static throw helper (error throws IllegalStateException), renamed from its Logger2 use in TaskRunnable. */
public final class ThrowHelpers {
    private ThrowHelpers() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
