package unnamed;

/** Stand-in for Compose's PathFillType under its obfuscated holder name (a: NonZero). */
public final class oc3 {
    public static final int a = 0;

    private oc3() {
    }
}
