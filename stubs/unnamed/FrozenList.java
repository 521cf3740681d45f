package unnamed;

/** Stand-in for a bundled immutable list under a renamed name (TaskRunnable2 kind 8). */
public final class FrozenList {
    public final ItemList items;

    private FrozenList(ItemList items) {
        this.items = items;
    }

    public static FrozenList of(ItemList items) {
        return new FrozenList(items);
    }
}
