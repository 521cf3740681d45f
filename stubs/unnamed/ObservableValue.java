package unnamed;

/** Stand-in for Compose's State as LazyItemRange implements it. */
public interface ObservableValue {
    Object getValue();
}
