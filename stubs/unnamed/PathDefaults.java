package unnamed;

/** Stand-in for Compose's vector path defaults under a descriptive name: fillType (NonZero). */
public final class PathDefaults {
    public static final int fillType = 0;

    private PathDefaults() {
    }
}
