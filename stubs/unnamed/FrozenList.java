package unnamed;

/** Stand-in for a bundled immutable list under a renamed name (TaskRunnable2 kind 8); builder is ImmutableList.builder. */
public final class FrozenList {
    public final ItemList items;

    private FrozenList(ItemList items) {
        this.items = items;
    }

    public static FrozenList of(ItemList items) {
        return new FrozenList(items);
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Collects items for an ArrayFrozenList. */
    public static final class Builder {
        private final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

        public void add(Object item) {
            items.add(item);
        }

        public ArrayFrozenList build() {
            return new ArrayFrozenList(items.toArray());
        }
    }
}
