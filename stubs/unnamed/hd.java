package unnamed;

/** Stand-in for Compose's animateFloatAsState under its obfuscated holder name (b): the target at once, no animation. */
public final class hd {
    private hd() {
    }

    public static State<Float> b(float target, Object spec, Composer composer, int changed, int defaults) {
        return () -> target;
    }
}
