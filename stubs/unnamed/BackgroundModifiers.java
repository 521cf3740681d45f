package unnamed;

/** Stand-in for Compose's background modifier under a descriptive name; nothing is drawn. */
public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return modifier.then(null);
    }
}
