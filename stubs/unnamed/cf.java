package unnamed;

/** Stand-in for Compose's slot writer step under its obfuscated name. */
public interface cf {
    void x();
}
