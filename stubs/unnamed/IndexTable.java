package unnamed;

/** Stand-in for Compose's KeyframesSpec.KeyframesSpecConfig under a descriptive name: the keyframes by time and the duration (lastIndex), in ms. */
public final class IndexTable {
    public final IndexMap map;
    public final int lastIndex;

    public IndexTable(IndexMap map, int lastIndex) {
        this.map = map;
        this.lastIndex = lastIndex;
    }
}
