package unnamed;

/** Stand-in for Compose's size modifiers under their obfuscated holder name (b fillMaxHeight, c fillMaxSize, d fillMaxSize of a modifier, e fillMaxWidth, f height, j size, m width); sizes are not recorded. */
public final class at2 {
    public static final Modifier c = Modifier.Companion;

    private at2() {
    }

    public static Modifier e(Modifier modifier, float fraction) {
        return modifier;
    }

    public static Modifier f(Modifier modifier, float height) {
        return modifier;
    }
    public static Modifier b(Modifier modifier, float fraction) {
        return modifier;
    }

    public static Modifier j(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier d(Modifier modifier) {
        return modifier;
    }

    public static Modifier m(Modifier modifier, float width) {
        return modifier;
    }
}
