package unnamed;

/** Stand-in for Material3 Icon under its obfuscated holder name (a): an Icon node with its description and vector name. */
public final class g21 {
    private g21() {
    }

    public static void a(b31 icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        composer.node("Icon", modifier, null, "icon", icon.name, "desc", contentDescription);
    }
}
