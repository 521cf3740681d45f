package unnamed;

/** Stand-in for Compose's spaced arrangement under its obfuscated name (space and alignment); not measured. */
public final class gf implements vc {
    public gf(float space, u50 alignment) {
    }
}
