package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Stand-in for the bundled Kotlin MutableCollection.addAll(Iterable) under a renamed name. */
public final class MutableCollectionHelpers {
    private MutableCollectionHelpers() {
    }

    public static boolean addAll(Collection target, Iterable items) {
        return CollectionsKt.addAll(target, items);
    }
}
