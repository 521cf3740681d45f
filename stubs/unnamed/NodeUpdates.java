package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose UI's key-hash update of a node under a descriptive name (fn0.J). */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void updateKeyHash(int hash, Composer composer, Function2 setter, Composer updater, Function1 update) {
        fn0.J(hash, (Composer) composer, setter, (Composer) updater, update);
    }
}
