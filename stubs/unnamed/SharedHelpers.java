package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for a merged helper holder under a descriptive name: Compose UI's key-hash update (fn0.J) and Kotlin's AutoCloseable.closeFinally. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer updater, Function1 update) {
        fn0.J(hash, (Composer) composer, setter, (Composer) updater, update);
    }

    public static void closeFinally(AutoCloseable resource) throws Exception {
        resource.close();
    }
}
