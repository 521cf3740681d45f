package unnamed;

/** Stand-in for Compose's Modifier.size; sizes are not recorded. */
public final class Modifiers {
    public static Modifier size(Modifier modifier, float size) {
        return modifier;
    }
}
