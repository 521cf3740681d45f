/*
 * Presents the values of an ImmutableTrieMap as a read-only collection view. Size and contains
 * delegate to the map, and iteration walks the map's trie from its root.
 */
package unnamed;

import java.util.Iterator;

public final class ByteMapValues extends BaseCollection {
    public final ImmutableTrieMap map;

    public ByteMapValues(ImmutableTrieMap map) {
        this.map = map;
    }

    @Override // unnamed.BaseCollection
    public final int size() {
        return this.map.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        HashTrieNode hashTrieNode = this.map.root;
        // The iterator gets a fixed stack of eight frames, each made with kind 2, and starts from
        // the map's root node.
        TrieFrame[] trieFrameArr = new TrieFrame[8];
        for (int i = 0; i < 8; i++) {
            trieFrameArr[i] = new TrieFrameImpl((byte) 2);
        }
        return new ByteMapIterator(hashTrieNode, trieFrameArr);
    }
}
