package unnamed;

import java.util.Map;

/** Stand-in for the persistent-collections TrieNodeBaseIterator under a renamed name: one level of a trie walk. */
public abstract class TrieFrame {
    public Object[] slots = new Object[0];
    public int index;

    public void reset(Object[] slots) {
        this.slots = slots;
        this.index = 0;
    }

    /** What the walk yields for an entry: its key, the entry or its value. */
    public abstract Object output(Map.Entry entry);
}
