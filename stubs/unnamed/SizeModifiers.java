package unnamed;

/** Stand-in for Compose's size modifiers under a descriptive name; sizes are not recorded. */
public final class SizeModifiers {
    public static final mr1 fillMaxSize = jr1.a;
    public static final mr1 FILL_MAX_SIZE = jr1.a;

    private SizeModifiers() {
    }

    public static mr1 fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(null);
    }

    public static mr1 size(Modifier modifier, float size) {
        return modifier.then(null);
    }

    public static mr1 width(Modifier modifier, float width) {
        return modifier.then(null);
    }

    public static mr1 height(Modifier modifier, float height) {
        return modifier.then(null);
    }

    /** width(IntrinsicSize) on the empty modifier. */
    public static mr1 intrinsicWidth(int intrinsicSize) {
        return jr1.a;
    }
}
