package unnamed;

/** Stand-in for Compose's padding modifiers under their obfuscated holder name (I all sides, J horizontal and vertical, K and L the same with a default mask); padding is not recorded. r is a material icon getter. */
public final class ms {
    private ms() {
    }

    public static Modifier I(Modifier modifier, float all) {
        return modifier;
    }
    public static Modifier J(Modifier modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static Modifier K(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    public static Modifier L(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }

    private static b31 checkCircle;

    /** The Filled.CheckCircle icon (the home screen's running status). */
    public static b31 r() {
        if (checkCircle == null) {
            checkCircle = new b31("Filled.CheckCircle");
        }
        return checkCircle;
    }
}
