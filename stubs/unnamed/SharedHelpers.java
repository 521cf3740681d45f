package unnamed;

/** Stand-in for a helper holder under a descriptive name: Kotlin's AutoCloseable.closeFinally. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void closeFinally(AutoCloseable resource) throws Exception {
        resource.close();
    }
}
