package unnamed;

/** Stand-in for an unidentified composable at the top of the settings column (ci.e); it emits nothing here. */
public final class ci {
    private ci() {
    }

    public static void e(int changed, Composer composer) {
    }

    /** Compose's AnimationVector copy, merged into the same holder: a new vector with the same components. */
    public static AnimationVector y(AnimationVector vector) {
        AnimationVector copy = vector.newVector();
        for (int i = 0; i < vector.getSize(); i++) {
            copy.set(i, vector.get(i));
        }
        return copy;
    }

    /** Compose's Image, merged into the same holder (g): an Image node with its description. */
    public static void g(Object painter, String contentDescription, Modifier modifier, Object alignment, Object contentScale, float alpha, Composer composer,
            int changed, int defaults) {
        composer.node("Image", modifier, null, "desc", contentDescription);
    }
}
