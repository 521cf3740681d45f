package unnamed;

/** Stand-in for Compose's Spacer under another name; a spacer shows nothing and is not recorded. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
    }
}
