package unnamed;

import java.util.Set;

/** Stand-in for an unidentified Compose entry made of an owner, a key set and a key. */
public final class KeyedEntry {
    public final EntryOwner owner;
    public final Set<?> keys;
    public final EntryKey key;

    public KeyedEntry(EntryOwner owner, Set<?> keys, EntryKey key) {
        this.owner = owner;
        this.keys = keys;
        this.key = key;
    }
}
