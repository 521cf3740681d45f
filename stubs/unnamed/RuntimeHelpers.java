package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose runtime helpers under a descriptive name: Updater.set and reconcile (le1), mutableStateOf. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void setNodeValue(Function2 setter, Composer composer, Object value) {
        le1.T0(setter, (Composer) composer, value);
    }

    public static void applyNodeUpdate(Composer composer, Function1 update) {
        le1.O0((Composer) composer, update);
    }

    public static SnapshotMutableState newMutableState(Object value) {
        return le1.L0(value);
    }
}
