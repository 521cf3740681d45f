package unnamed;

/** Stand-in for Compose's Modifier companion (the empty modifier) under a descriptive name. */
public final class ModifierCompanion {
    public static final jr1 INSTANCE = jr1.a;

    private ModifierCompanion() {
    }
}
