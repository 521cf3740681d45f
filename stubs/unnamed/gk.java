package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Stand-in for the bundled Kotlin stdlib's list builders under their renamed names: I is listOf(one), J is listOf(array). */
public final class gk {
    private gk() {
    }

    public static List I(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List J(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
