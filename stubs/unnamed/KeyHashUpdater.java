package unnamed;

/** Stand-in for Compose UI's key-hash update of a node under another name (fn0.J). */
public final class KeyHashUpdater {
    private KeyHashUpdater() {
    }

    public static void update(int hash, Composer composer, xc setter, Composer updater, q7 update) {
        fn0.J(hash, (Composer) composer, setter, (Composer) updater, update);
    }
}
