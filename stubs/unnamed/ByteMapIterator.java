package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for the persistent-collections PersistentHashMapBaseIterator under a renamed name: a depth-first walk of a trie, one frame per level. */
public final class ByteMapIterator implements Iterator {
    private final TrieFrame[] frames;
    private int level;

    public ByteMapIterator(HashTrieNode root, TrieFrame[] frames) {
        this.frames = frames;
        frames[0].reset(root.slots);
    }

    @Override
    public boolean hasNext() {
        while (level >= 0) {
            TrieFrame frame = frames[level];
            if (frame.index == frame.slots.length) {
                level--;
            } else if (frame.slots[frame.index] instanceof HashTrieNode) {
                HashTrieNode child = (HashTrieNode) frame.slots[frame.index++];
                frames[++level].reset(child.slots);
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        TrieFrame frame = frames[level];
        return frame.output((java.util.Map.Entry) frame.slots[frame.index++]);
    }
}
