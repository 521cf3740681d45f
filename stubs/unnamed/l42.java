package unnamed;

/** Stand-in for a Compose vector path node (HorizontalTo) under its obfuscated name; not drawn. */
public final class l42 {
    public l42(float x) {
    }
}
