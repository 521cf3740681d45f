package unnamed;

/** Stand-in for a Compose vector path node (ReflectiveCurveTo) under its obfuscated name; not drawn. */
public final class p42 {
    public p42(float dx1, float dy1, float dx2, float dy2) {
    }
}
