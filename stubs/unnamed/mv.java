package unnamed;

/** Stand-in for the bundled Kotlin stdlib's collectionSizeOrDefault(10) under its renamed name W. */
public final class mv {
    private mv() {
    }

    public static int W(Iterable items) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : 10;
    }
}
