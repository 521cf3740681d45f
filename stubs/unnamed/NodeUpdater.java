package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's Updater under another name: set is Updater.set (le1.T0), run Updater.reconcile (le1.O0). */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        le1.T0(setter, (Composer) composer, value);
    }

    public static void run(Composer composer, Function1 update) {
        le1.O0((Composer) composer, update);
    }
}
