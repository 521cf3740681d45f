package unnamed;

/** Stand-in for Compose's clip modifier under a descriptive name; nothing is drawn. */
public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier.then(null);
    }
}
