package unnamed;

/** Stand-in for Compose's aspectRatio modifier (not recorded) and bitmap Image under a descriptive name: an Image node with its description. */
public final class ImageHelpers {
    private ImageHelpers() {
    }

    public static Modifier aspectRatio(Modifier modifier, float ratio, boolean matchHeightFirst) {
        return modifier.then(null);
    }

    public static void BitmapImage(BitmapImageSource image, String description, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.node("Image", modifier, null, "desc", description);
    }
}
