package unnamed;

/** Stand-in for Material3 ColorScheme (ARGB), with the colours the screens read. */
public final class ColorScheme {
    public final long primary = 0xFF6750A4L;
    public final long onPrimary = 0xFFFFFFFFL;
    public final long surface = 0xFFFEF7FFL;
    public final long onSurface = 0xFF1D1B20L;
    public final long onSurfaceVariant = 0xFF49454FL;
    public final long error = 0xFFB3261EL;
    public final long surfaceVariant = 0xFFE7E0ECL;
}
