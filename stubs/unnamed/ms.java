package unnamed;

/** Stand-in for Compose's padding modifiers under their obfuscated holder name (I: all sides); padding is not recorded. */
public final class ms {
    private ms() {
    }

    public static mr1 I(mr1 modifier, float all) {
        return modifier;
    }
}
