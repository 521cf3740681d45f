package unnamed;

/** Stand-in for Material3 Typography under its obfuscated name: h titleMedium, i titleSmall, l bodySmall. */
public final class xa3 {
    public final o53 h = new o53();
    public final o53 i = new o53();
    public final o53 l = new o53();
    /** The Kotlin screens' names (AppTypography, Typography, TypographySet): headlineSmall, bodyMedium, bodySmall. */
    public final o53 headlineStyle = new o53();
    public final o53 bodyMedium = new o53();
    public final o53 bodyStyle = bodyMedium;
    public final o53 bodySmall = l;
    public final o53 smallStyle = l;
}
