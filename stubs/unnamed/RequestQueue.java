package unnamed;

import java.util.Arrays;

/** Stand-in for Compose's MutableVector: items, size, add and clear. */
public class RequestQueue {
    public Object[] items;
    public int size;

    /**
     * Unlike MutableVector, size starts at zero, not given.
     */
    public RequestQueue(Object[] items) {
        this.items = items;
    }

    public void add(Object item) {
        if (size == items.length) {
            items = Arrays.copyOf(items, Math.max(16, size * 2));
        }
        items[size++] = item;
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
