package unnamed;

/** Stand-in for Material3 Icon under a descriptive name: an Icon node with its vector name and description. */
public final class IconComposables {
    private IconComposables() {
    }

    public static void icon(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        composer.node("Icon", modifier, null, "icon", icon.name, "desc", description);
    }
}
