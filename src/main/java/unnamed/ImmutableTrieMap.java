/*
 * Implements a read-only java.util.Map over a hash trie. Lookups hash the key, with null hashing
 * to 0, and walk the root node from depth 0. withEntry builds a new map rather than changing this
 * one. Every java.util.Map mutator throws UnsupportedOperationException. The size is kept in a
 * field beside the root, so size and isEmpty never traverse the trie. The entry, key and value
 * views are created from this instance on each call.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ImmutableTrieMap implements Map, ReadOnlyMapMarker {
    public static final ImmutableTrieMap EMPTY = new ImmutableTrieMap(HashTrieNode.EMPTY, 0);
    public final HashTrieNode root;
    public final int size;

    public ImmutableTrieMap(HashTrieNode hashTrieNode, int i) {
        this.root = hashTrieNode;
        this.size = i;
    }

    /**
     * Returns a new map whose root comes from root.update. A null result means the update left the
     * trie unchanged, so this same instance is returned. Size grows by one only when the result
     * reports sizeIncreased: adding a new key to a 3-entry map gives 4, while replacing an
     * existing key keeps 3.
     */
    public final ImmutableTrieMap withEntry(Object obj, UpdateFunction updateFunction) {
        int hashCode = obj != null ? obj.hashCode() : 0;
        HashTrieResult result = this.root.update(hashCode, 0, obj, updateFunction);
        if (result != null) {
            return new ImmutableTrieMap((HashTrieNode) result.node, (result.sizeIncreased ? 1 : 0) + this.size);
        }
        return this;
    }

    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public boolean containsKey(Object obj) {
        int hashCode = obj != null ? obj.hashCode() : 0;
        return this.root.containsKey(hashCode, 0, obj);
    }

    @Override // java.util.Map
    public boolean containsValue(Object obj) {
        // Scans every entry in turn, because values are not indexed by the trie.
        Set entrySet = entrySet();
        if (!entrySet.isEmpty()) {
            Iterator it = entrySet.iterator();
            while (it.hasNext()) {
                if (ComposeUtils.areEqual(((Map.Entry) it.next()).getValue(), obj)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.util.Map
    public final Set entrySet() {
        return new MapEntrySet(this, (byte) 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        int size = map.size();
        int i = this.size;
        // A size mismatch rejects the other map before any per-entry lookup.
        if (i != size) {
            return false;
        }
        Iterable<Map.Entry> iterable = (Iterable) map.entrySet();
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (Map.Entry entry : iterable) {
                if (entry == null) {
                    return false;
                }
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object obj2 = get(key);
                // A null from get is ambiguous, so containsKey tells a key mapped to null apart
                // from an absent key; e.g. an entry k=null only matches when this map actually
                // holds k.
                if (!ComposeUtils.areEqual(value, obj2) || (obj2 == null && !containsKey(key))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override // java.util.Map
    public Object get(Object obj) {
        int hashCode = obj != null ? obj.hashCode() : 0;
        return this.root.get(hashCode, 0, obj);
    }

    @Override
    public final int hashCode() {
        // Derived from the entry-set view, which holds the same entries that equals compares.
        return entrySet().hashCode();
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override // java.util.Map
    public final Set keySet() {
        return new MapEntrySet(this, (byte) 1);
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final int size() {
        return this.size;
    }

    @Override
    public final String toString() {
        return lv.g0(entrySet(), ", ", "{", "}", new MapEntryFormatter(this, (byte) 1), 24);
    }

    @Override // java.util.Map
    public final Collection values() {
        return new ByteMapValues(this);
    }
}
