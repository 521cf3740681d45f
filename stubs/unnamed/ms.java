package unnamed;

/** Stand-in for Compose's padding modifiers under their obfuscated holder name (I all sides, J horizontal and vertical, K and L the same with a default mask); padding is not recorded. */
public final class ms {
    private ms() {
    }

    public static mr1 I(mr1 modifier, float all) {
        return modifier;
    }
    public static mr1 J(mr1 modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static mr1 K(mr1 modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    public static mr1 L(mr1 modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }
}
