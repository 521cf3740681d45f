package unnamed;

/** Stand-in for Compose's size modifiers under their obfuscated holder name (e fillMaxWidth, f height); sizes are not recorded. */
public final class at2 {
    private at2() {
    }

    public static mr1 e(mr1 modifier, float fraction) {
        return modifier;
    }

    public static mr1 f(mr1 modifier, float height) {
        return modifier;
    }
}
