package unnamed;

/** Stand-in for Material3's LocalColorScheme under its obfuscated holder name (a). */
public final class aw {
    public static final nh0 a = new nh0(ColorScheme::new);

    private aw() {
    }
}
