package unnamed;

import java.util.AbstractList;

/** Stand-in for the bundled immutable list (Guava's ImmutableList in Media3): size, get, and of. */
public class ItemList extends AbstractList<Object> {
    public final Object[] items;
    public final int size;

    public ItemList(Object[] items) {
        this.items = items;
        this.size = items.length;
    }

    public static ItemList of(Object... items) {
        return new RegularItemList(items);
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }
}
