package unnamed;

/** Stand-in for Material3 Typography under its obfuscated name: h titleMedium, i titleSmall, l bodySmall. */
public final class xa3 {
    public final o53 h = new o53();
    public final o53 i = new o53();
    public final o53 l = new o53();
}
