package unnamed;

/** Stand-in for the material icon cache of Filled.PlayArrow under its obfuscated holder name (a). */
public final class rg1 {
    public static b31 a;

    private rg1() {
    }

    /** An unidentified update BorderModifierNodeElement makes on its node after a shape change; nothing is drawn here. */
    public static void B(ModifierNode node) {
    }
}
