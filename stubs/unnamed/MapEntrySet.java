package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/** Stand-in for the persistent-collections PersistentHashMapEntries / PersistentHashMapKeys (merged, by kind): 0 the entries, 1 the keys of a map. */
public final class MapEntrySet extends AbstractSet {
    public final ImmutableTrieMap map;
    public final byte kind;

    public MapEntrySet(ImmutableTrieMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public boolean contains(Object obj) {
        if (kind == 1) {
            return map.containsKey(obj);
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object value = map.get(entry.getKey());
        return value != null ? Objects.equals(value, entry.getValue())
                : entry.getValue() == null && map.containsKey(entry.getKey());
    }

    @Override
    public Iterator iterator() {
        TrieFrame[] frames = new TrieFrame[8];
        for (int i = 0; i < 8; i++) {
            frames[i] = new TrieFrameImpl(kind == 1 ? (byte) 0 : (byte) 1);
        }
        return new ByteMapIterator(map.root, frames);
    }
}
