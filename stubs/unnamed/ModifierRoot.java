package unnamed;

/** Stand-in for Compose's Modifier companion (the empty modifier) under another name. */
public final class ModifierRoot {
    public static final Modifier INSTANCE = Modifier.Companion;

    private ModifierRoot() {
    }
}
