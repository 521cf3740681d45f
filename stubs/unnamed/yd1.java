package unnamed;

/** Stand-in for the material icon cache of Filled.LockOpen under its obfuscated holder name (a). */
public final class yd1 {
    public static ImageVector a;

    private yd1() {
    }
}
