package unnamed;

/** Stand-in for Material3 Typography under its obfuscated name: h titleMedium, i titleSmall, l bodySmall. */
public final class xa3 {
    public final TextStyle h = new TextStyle();
    public final TextStyle i = new TextStyle();
    public final TextStyle l = new TextStyle();
    /** The Kotlin screens' names (AppTypography, Typography, TypographySet): headlineSmall, bodyMedium, bodySmall. */
    public final TextStyle headlineStyle = new TextStyle();
    public final TextStyle bodyMedium = new TextStyle();
    public final TextStyle bodyStyle = bodyMedium;
    public final TextStyle bodySmall = l;
    public final TextStyle smallStyle = l;
}
