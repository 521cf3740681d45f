package unnamed;

import java.util.Collection;

/** Stand-in for the bundled Kotlin collectionSizeOrDefault(10) under a renamed name. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
