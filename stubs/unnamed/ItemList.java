package unnamed;

/** Stand-in for the bundled immutable list (Guava's ImmutableList in Media3): size and get. */
public class ItemList {
    public final Object[] items;
    public final int size;

    public ItemList(Object[] items) {
        this.items = items;
        this.size = items.length;
    }

    public Object get(int index) {
        return items[index];
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
