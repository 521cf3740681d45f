package unnamed;

/** Stand-in for Compose's State under its obfuscated name. */
public interface xw2<T> {
    T getValue();
}
