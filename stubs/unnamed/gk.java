package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for bundled helpers under the renamed holder gk: the Kotlin stdlib's list builders (I is
 * listOf(one), J is listOf(array)) and Compose's modifier helpers (L materializes, as is; u chains; V is toggleable: the node records checked and onCheckedChange).
 */
public final class gk {
    private gk() {
    }

    public static List I(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List J(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static Modifier L(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static Modifier u(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }

    public static Modifier V(Modifier modifier, boolean value, Role role, Function1 onValueChange, int defaults) {
        return modifier.with("checked", value, "onCheckedChange", onValueChange);
    }
}
