package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** Stand-in for the bundled Kotlin stdlib's listOfNotNull under a renamed name: the non-null elements, in order. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static ArrayList asList(Object[] elements) {
        return new ArrayList(CollectionsKt.listOfNotNull(elements));
    }
}
