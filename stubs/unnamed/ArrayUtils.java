package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for the bundled Kotlin stdlib's listOfNotNull under a renamed name: the non-null elements, in order;
 * copy is IntArray.copyInto.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static ArrayList asList(Object[] elements) {
        return new ArrayList(CollectionsKt.listOfNotNull(elements));
    }

    /** Copies source[start, end) into destination at destinationOffset (the ranges may overlap). */
    public static int[] copy(int destinationOffset, int start, int end, int[] source, int[] destination) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }
}
