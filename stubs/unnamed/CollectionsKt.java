package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the bundled Kotlin joinToString under a renamed name (g0); the same function as CollectionHelpers.joinToString. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static String g0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return CollectionHelpers.joinToString(items, separator, prefix, postfix, transform, defaults);
    }
}
