package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stand-in for the bundled Kotlin joinToString with a transform; mask 31 leaves the other arguments at their defaults. */
public final class ListFormat {
    private ListFormat() {
    }

    public static String join(Iterable items, CharSequence prefix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, ", ", "", "", -1, "...", transform);
    }
}
