package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for the bundled Kotlin stdlib's EmptyList under its renamed name: o is the instance. */
public final class fj0 {
    public static final List o = CollectionsKt.emptyList();

    private fj0() {
    }
}
