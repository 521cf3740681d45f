package unnamed;

/** Stand-in for the material icon cache of Filled.Stop under its obfuscated holder name (b). */
public final class fe1 {
    public static ImageVector b;

    private fe1() {
    }
}
