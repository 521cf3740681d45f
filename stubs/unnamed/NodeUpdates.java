package unnamed;

/** Stand-in for Compose UI's key-hash update of a node under a descriptive name (fn0.J). */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void updateKeyHash(int hash, Composer composer, xc setter, Composer updater, q7 update) {
        fn0.J(hash, (Composer) composer, setter, (Composer) updater, update);
    }
}
