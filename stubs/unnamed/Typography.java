package unnamed;

/** Stand-in for Material3 Typography, with the styles the screens read. */
public final class Typography {
    public final TextStyle titleMedium = new TextStyle();
    public final TextStyle titleSmall = new TextStyle();
    public final TextStyle bodySmall = new TextStyle();
    public final TextStyle headlineSmall = new TextStyle();
    public final TextStyle bodyMedium = new TextStyle();
}
