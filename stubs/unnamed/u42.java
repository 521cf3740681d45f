package unnamed;

/** Stand-in for a Compose vector path node (RelativeLineTo) under its obfuscated name; not drawn. */
public final class u42 {
    public u42(float dx, float dy) {
    }
}
