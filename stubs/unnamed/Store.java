package unnamed;

/** Stand-in for the unidentified store WrappedStore builds from its source. */
public final class Store {
    public Store(StoreSource source) {
    }
}
