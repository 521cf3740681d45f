package unnamed;

/** Stand-in for a Compose vector path node (RelativeHorizontalTo) under its obfuscated name; not drawn. */
public final class t42 {
    public t42(float x) {
    }
}
