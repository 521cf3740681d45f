package unnamed;

import java.util.Map;

/** Stand-in for the persistent-collections trie node iterators (merged, by kind): 0 keys, 1 entries, 2 values. */
public final class TrieFrameImpl extends TrieFrame {
    public final byte kind;

    public TrieFrameImpl(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object output(Map.Entry entry) {
        return kind == 0 ? entry.getKey() : kind == 1 ? entry : entry.getValue();
    }
}
