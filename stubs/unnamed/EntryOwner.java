package unnamed;

/** Stand-in for the unidentified owner of a KeyedEntry. */
public interface EntryOwner {
}
