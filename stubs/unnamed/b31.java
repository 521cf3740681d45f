package unnamed;

/** Stand-in for Compose's ImageVector under its obfuscated name; only its name is kept. */
public final class b31 {
    public final String name;

    b31(String name) {
        this.name = name;
    }
}
