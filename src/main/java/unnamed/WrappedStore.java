/*
 * Builds a Store from the given source once and keeps it for the wrapper's lifetime.
 */
package unnamed;

public final class WrappedStore {
    public final Store store;

    public WrappedStore(StoreSource storeSource) {
        this.store = new Store(storeSource);
    }
}
