package unnamed;

/** Stand-in for Guava's RegularImmutableList under a renamed name: EMPTY is the empty list. */
public final class RegularItemList extends ItemList {
    public static final RegularItemList EMPTY = new RegularItemList(new Object[0]);

    RegularItemList(Object[] items) {
        super(items);
    }
}
