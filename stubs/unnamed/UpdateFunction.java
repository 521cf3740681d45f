package unnamed;

/** Stand-in for the value type ImmutableTrieMap.withEntry stores (the persistent map's V, under a renamed name; unidentified). */
public interface UpdateFunction {
}
