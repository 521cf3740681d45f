package unnamed;

/** Stand-in for Compose's padding modifiers under their obfuscated holder name (I all sides, J horizontal and vertical); padding is not recorded. r is a material icon getter. */
public final class ms {
    private ms() {
    }

    public static mr1 I(mr1 modifier, float all) {
        return modifier;
    }
    public static mr1 J(mr1 modifier, float horizontal, float vertical) {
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
