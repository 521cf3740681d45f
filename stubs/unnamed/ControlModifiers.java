package unnamed;

/** Stand-in for the player buttons' modifiers under a descriptive name (default size, clip to a shape); not recorded. */
public final class ControlModifiers {
    private ControlModifiers() {
    }

    public static Modifier defaultControl(Modifier modifier) {
        return modifier.then(null);
    }

    public static Modifier withShape(Modifier modifier, Object shape) {
        return modifier.then(null);
    }
}
