package unnamed;

/** Stand-in for Compose's animateColorAsState under its obfuscated holder name (a): the target colour at once. */
public final class us2 {
    private us2() {
    }

    public static State a(long color, Object animationSpec, Composer composer, int changed, int defaults) {
        ColorValue value = new ColorValue(color);
        return () -> value;
    }
}
