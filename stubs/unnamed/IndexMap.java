package unnamed;

import androidx.collection.IntObjectMap;

/**
 * Stand-in for androidx.collection's IntObjectMap under a descriptive name: a read view of a real map's storage
 * (keys, values and the control bytes, metadata there) as it is when the view is made.
 */
public final class IndexMap {
    public final IntObjectMap source;
    public final int size;
    public final int[] keys;
    public final Object[] values;
    public final long[] control;

    public IndexMap(IntObjectMap source) {
        this.source = source;
        size = source.getSize();
        keys = source.keys;
        values = source.values;
        control = source.metadata;
    }

    public boolean contains(int key) {
        return source.contains(key);
    }
}
