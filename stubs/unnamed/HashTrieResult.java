package unnamed;

/** Stand-in for the persistent-collections TrieNode.ModificationResult under a renamed name: the new node and whether a key was added. */
public final class HashTrieResult {
    public final Object node;
    public final boolean sizeIncreased;

    public HashTrieResult(Object node, boolean sizeIncreased) {
        this.node = node;
        this.sizeIncreased = sizeIncreased;
    }
}
