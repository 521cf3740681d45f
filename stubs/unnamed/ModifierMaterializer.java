package unnamed;

/** Stand-in for Compose UI's materializeModifier under a descriptive name: the modifier as is. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}
