package unnamed;

/** Stand-in for Compose's size modifiers under their obfuscated holder name (b fillMaxHeight, c fillMaxSize, d fillMaxSize of a modifier, e fillMaxWidth, f height, j size, m width); sizes are not recorded. */
public final class at2 {
    public static final mr1 c = jr1.a;

    private at2() {
    }

    public static mr1 e(mr1 modifier, float fraction) {
        return modifier;
    }

    public static mr1 f(mr1 modifier, float height) {
        return modifier;
    }
    public static mr1 b(mr1 modifier, float fraction) {
        return modifier;
    }

    public static mr1 j(mr1 modifier, float size) {
        return modifier;
    }

    public static mr1 d(mr1 modifier) {
        return modifier;
    }

    public static mr1 m(mr1 modifier, float width) {
        return modifier;
    }
}
