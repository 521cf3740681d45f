package unnamed;

/** Stand-in for Compose's MutableState under its obfuscated name. */
public interface fv1<T> extends xw2<T> {
    void setValue(T value);
}
