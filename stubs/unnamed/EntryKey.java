package unnamed;

/** Stand-in for the unidentified key of a KeyedEntry. */
public interface EntryKey {
}
