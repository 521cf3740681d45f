package unnamed;

import java.util.ArrayList;

/** Stand-in for the bundled Guava ImmutableList.Builder under a renamed name (TaskRunnable2 kind 8). */
public final class BatchBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public ItemList build() {
        return new ItemList(items.toArray());
    }
}
