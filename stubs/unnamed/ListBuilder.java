package unnamed;

/** Stand-in for Compose's Placeable.PlacementScope (renamed): the static place helpers the placement lambdas call; nothing is laid out here. */
public abstract class ListBuilder {
    public static void addElement(ListBuilder scope, ListElement element, int x, int y) {
    }

    public static void removeElement(ListBuilder scope, ListElement element, int x, int y) {
    }

    public static void replaceElement(ListBuilder scope, ListElement element, int x, int y) {
    }

    /** position is packed: x in the high 32 bits, y in the low. */
    public static void place(ListBuilder scope, ListElement element, long position) {
    }
}
