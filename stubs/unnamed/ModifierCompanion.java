package unnamed;

/** Stand-in for Compose's Modifier companion under the name ModifierCompanion: INSTANCE is the empty modifier (jr1.a). */
public final class ModifierCompanion {
    public static final jr1 INSTANCE = jr1.a;

    private ModifierCompanion() {
    }
}
