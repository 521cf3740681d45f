package unnamed;

/** Stand-in for Media3's Consumer under its obfuscated name. */
public interface i10 {
    void accept(Object value);
}
