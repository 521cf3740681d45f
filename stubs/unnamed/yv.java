package unnamed;

/** Stand-in for Material3 ColorScheme under its obfuscated name (ARGB): a primary, b onPrimary, p surface, q onSurface, s onSurfaceVariant, w error. */
public final class yv {
    public final long a = 0xFF6750A4L;
    public final long b = 0xFFFFFFFFL;
    public final long p = 0xFFFEF7FFL;
    public final long q = 0xFF1D1B20L;
    public final long s = 0xFF49454FL;
    public final long w = 0xFFB3261EL;
    /** The Kotlin screens' names (AppColors, ColorScheme, ColorPalette): surfaceVariant, onSurface, primary, onSurfaceVariant. */
    public final long containerColor = 0xFFE7E0ECL;
    public final long contentColor = q;
    public final long primaryText = a;
    public final long mutedText = s;
}
