package unnamed;

/** Stand-in for Compose's Spacer; a spacer shows nothing and is not recorded. */
public final class Spacers {
    private Spacers() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
    }
}
