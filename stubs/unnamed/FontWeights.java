package unnamed;

/** Stand-in for Compose's FontWeight values under a descriptive name (ur0). */
public final class FontWeights {
    public static final ur0 MEDIUM = ur0.r;
    public static final ur0 titleWeight = ur0.s;
    public static final ur0 BOLD = new ur0(700);

    private FontWeights() {
    }
}
