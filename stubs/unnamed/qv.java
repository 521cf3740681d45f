package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Stand-in for the bundled Kotlin stdlib's MutableCollection.addAll(Iterable) under its renamed name Y. */
public final class qv {
    private qv() {
    }

    public static boolean Y(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
