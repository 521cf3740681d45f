package unnamed;

/** Stand-in for Compose's default shadow color (black, packed). */
public final class ShadowDefaults {
    public static final long COLOR = 0xFF000000L << 32;

    private ShadowDefaults() {
    }
}
