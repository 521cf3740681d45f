package unnamed;

/** Stand-in for Compose UI's materializeModifier under another name: the modifier as is. */
public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }
}
