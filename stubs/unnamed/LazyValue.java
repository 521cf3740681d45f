package unnamed;

/** Stand-in for the bundled Kotlin Lazy. */
public interface LazyValue {
    Object getValue();
}
