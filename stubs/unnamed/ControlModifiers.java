package unnamed;

/** Stand-in for the player buttons' modifiers under a descriptive name (default size, clip to a shape); not recorded. */
public final class ControlModifiers {
    private ControlModifiers() {
    }

    public static mr1 defaultControl(Modifier modifier) {
        return modifier.then(null);
    }

    public static mr1 withShape(Modifier modifier, Object shape) {
        return modifier.then(null);
    }
}
