package unnamed;

/** Stand-in for a merged helper holder under a descriptive name: Compose UI's materializeModifier (the modifier as is). */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}
