package unnamed;

/** Stand-in for Compose's size modifiers under a descriptive name; sizes are not recorded. */
public final class SizeModifiers {
    public static final Modifier FILL_MAX_SIZE = Modifier.Companion;

    private SizeModifiers() {
    }

    /**
     * This and every size function below ignore their size arguments, unlike Compose, whose size
     * modifiers add an element that constrains measurement.
     */
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(null);
    }

    public static Modifier fillMaxWidth(Modifier modifier) {
        return modifier.then(null);
    }

    /** A minimum height. */
    public static Modifier heightIn(Modifier modifier, float minHeight) {
        return modifier.then(null);
    }

    public static Modifier fillMaxHeight(Modifier modifier, float fraction) {
        return modifier.then(null);
    }

    public static Modifier fillMaxSize(Modifier modifier) {
        return modifier.then(null);
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(null);
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.then(null);
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(null);
    }

    /** width(IntrinsicSize) on the empty modifier. */
    public static Modifier intrinsicWidth(int intrinsicSize) {
        return Modifier.Companion;
    }
}
