package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the persistent-collections TrieNode (Compose runtime copy) under a renamed name: an immutable
 * hash trie node, 5 hash bits per level. A slot holds an entry or a child node; past the last level (shift 35)
 * a node holds colliding entries in a plain list. Nodes are never changed: update copies the path.
 */
public final class HashTrieNode {
    public static final HashTrieNode EMPTY = new HashTrieNode(0, new Object[0]);

    /** Which of the 32 slots of this level are used (unused in a collision node). */
    public final int bitmap;
    /** The used slots in order: Map.Entry or HashTrieNode. */
    public final Object[] slots;

    public HashTrieNode(int bitmap, Object[] slots) {
        this.bitmap = bitmap;
        this.slots = slots;
    }

    public Object get(int hash, int shift, Object key) {
        Object slot = find(hash, shift, key);
        return slot instanceof HashTrieNode ? ((HashTrieNode) slot).get(hash, shift + 5, key)
                : slot != null ? ((Map.Entry) slot).getValue() : null;
    }

    public boolean containsKey(int hash, int shift, Object key) {
        Object slot = find(hash, shift, key);
        return slot instanceof HashTrieNode ? ((HashTrieNode) slot).containsKey(hash, shift + 5, key) : slot != null;
    }

    /** The child node on the key's path, or the key's entry, or null. */
    private Object find(int hash, int shift, Object key) {
        if (shift >= 32) {
            int i = collisionIndex(key);
            return i < 0 ? null : slots[i];
        }
        int bit = 1 << ((hash >>> shift) & 31);
        if ((bitmap & bit) == 0) {
            return null;
        }
        Object slot = slots[Integer.bitCount(bitmap & (bit - 1))];
        return slot instanceof HashTrieNode || Objects.equals(((Map.Entry) slot).getKey(), key) ? slot : null;
    }

    private int collisionIndex(Object key) {
        for (int i = 0; i < slots.length; i++) {
            if (Objects.equals(((Map.Entry) slots[i]).getKey(), key)) {
                return i;
            }
        }
        return -1;
    }

    /** The node with key mapped to value, or null when key already maps to this very value. */
    public HashTrieResult update(int hash, int shift, Object key, Object value) {
        Map.Entry entry = new AbstractMap.SimpleImmutableEntry(key, value);
        if (shift >= 32) {
            int i = collisionIndex(key);
            if (i < 0) {
                Object[] grown = Arrays.copyOf(slots, slots.length + 1);
                grown[slots.length] = entry;
                return new HashTrieResult(new HashTrieNode(0, grown), true);
            }
            return ((Map.Entry) slots[i]).getValue() == value ? null : new HashTrieResult(replace(i, entry), false);
        }
        int bit = 1 << ((hash >>> shift) & 31);
        int index = Integer.bitCount(bitmap & (bit - 1));
        if ((bitmap & bit) == 0) {
            Object[] grown = new Object[slots.length + 1];
            System.arraycopy(slots, 0, grown, 0, index);
            grown[index] = entry;
            System.arraycopy(slots, index, grown, index + 1, slots.length - index);
            return new HashTrieResult(new HashTrieNode(bitmap | bit, grown), true);
        }
        Object slot = slots[index];
        if (slot instanceof HashTrieNode) {
            HashTrieResult result = ((HashTrieNode) slot).update(hash, shift + 5, key, value);
            return result == null ? null : new HashTrieResult(replace(index, result.node), result.sizeIncreased);
        }
        Map.Entry old = (Map.Entry) slot;
        if (Objects.equals(old.getKey(), key)) {
            return old.getValue() == value ? null : new HashTrieResult(replace(index, entry), false);
        }
        Object oldKey = old.getKey();
        HashTrieNode pair = pair(oldKey != null ? oldKey.hashCode() : 0, old, hash, entry, shift + 5);
        return new HashTrieResult(replace(index, pair), true);
    }

    private HashTrieNode replace(int index, Object slot) {
        Object[] copy = slots.clone();
        copy[index] = slot;
        return new HashTrieNode(bitmap, copy);
    }

    /** A node holding two entries whose hashes agree below shift. */
    private static HashTrieNode pair(int hash1, Map.Entry entry1, int hash2, Map.Entry entry2, int shift) {
        if (shift >= 32) {
            return new HashTrieNode(0, new Object[] {entry1, entry2});
        }
        int index1 = (hash1 >>> shift) & 31;
        int index2 = (hash2 >>> shift) & 31;
        if (index1 == index2) {
            return new HashTrieNode(1 << index1, new Object[] {pair(hash1, entry1, hash2, entry2, shift + 5)});
        }
        return new HashTrieNode((1 << index1) | (1 << index2),
                index1 < index2 ? new Object[] {entry1, entry2} : new Object[] {entry2, entry1});
    }
}
