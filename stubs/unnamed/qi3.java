package unnamed;

/** Stand-in for Compose's Spacer under its obfuscated holder name (d); a spacer shows nothing and is not recorded. */
public final class qi3 {
    private qi3() {
    }

    public static void d(Composer composer, Modifier modifier) {
    }
}
