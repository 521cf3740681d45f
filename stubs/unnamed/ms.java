package unnamed;

/** Stand-in for Compose's padding modifiers under their obfuscated holder name (I all sides, J horizontal and vertical); padding is not recorded. */
public final class ms {
    private ms() {
    }

    public static mr1 I(mr1 modifier, float all) {
        return modifier;
    }
    public static mr1 J(mr1 modifier, float horizontal, float vertical) {
        return modifier;
    }
}
