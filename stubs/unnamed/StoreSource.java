package unnamed;

/** Stand-in for the unidentified source a Store is built from. */
public interface StoreSource {
}
