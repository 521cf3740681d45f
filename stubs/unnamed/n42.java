package unnamed;

/** Stand-in for a Compose vector path node (MoveTo) under its obfuscated name; not drawn. */
public final class n42 {
    public n42(float x, float y) {
    }
}
