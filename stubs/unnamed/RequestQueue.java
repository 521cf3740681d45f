package unnamed;

import java.util.Arrays;

/** Stand-in for Compose's MutableVector: items, size and clear. */
public class RequestQueue {
    public Object[] items;
    public int size;

    public RequestQueue(Object[] items) {
        this.items = items;
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
