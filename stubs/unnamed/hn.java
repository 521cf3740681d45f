package unnamed;

/** Stand-in for Compose's empty Box under its obfuscated holder name (a); it shows nothing and is not recorded. */
public final class hn {
    private hn() {
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
    }
}
