package unnamed;

/** Stand-in for a bundled throw helper under a descriptive name. */
public final class Errors {
    private Errors() {
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
