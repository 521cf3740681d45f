package unnamed;

/** Stand-in for Guava's RegularImmutableList under another renamed name (FrozenList.builder builds one): EMPTY is the empty list. */
public final class ArrayFrozenList extends ItemList {
    public static final ArrayFrozenList EMPTY = new ArrayFrozenList(new Object[0]);

    ArrayFrozenList(Object[] items) {
        super(items);
    }
}
