package unnamed;

/** Stand-in for a merged helper holder under a descriptive name: Compose UI's key-hash update (fn0.J) and Kotlin's AutoCloseable.closeFinally. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, xc setter, Composer updater, q7 update) {
        fn0.J(hash, (Composer) composer, setter, (Composer) updater, update);
    }

    public static void closeFinally(AutoCloseable resource) throws Exception {
        resource.close();
    }
}
