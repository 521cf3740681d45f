package unnamed;

import java.util.AbstractList;
import java.util.List;

/** Stand-in for the bundled Guava ImmutableList under a renamed name (TaskRunnable2 kind 8 and up). */
public final class ItemList extends AbstractList<Object> {
    private final Object[] items;

    public ItemList(List<?> items) {
        this.items = items.toArray();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
