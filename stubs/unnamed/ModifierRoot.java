package unnamed;

/** Stand-in for Compose's Modifier companion (the empty modifier) under another name. */
public final class ModifierRoot {
    public static final jr1 INSTANCE = jr1.a;

    private ModifierRoot() {
    }
}
