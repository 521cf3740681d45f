/*
 * Each overload ignores its sizes and chains null; Compose's padding insets the content.
 */
package unnamed;

/** Stand-in for Compose's padding modifiers under a descriptive name; padding is not recorded. */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static Modifier padding(Modifier modifier, float all) {
        return modifier.then(null);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(null);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier.then(null);
    }

    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.then(null);
    }
}
