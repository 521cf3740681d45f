package unnamed;

/** Stand-in for a Compose vector path node (RelativeVerticalTo) under its obfuscated name; not drawn. */
public final class z42 {
    public z42(float y) {
    }
}
