package unnamed;

/** Stand-in for Compose's clip modifiers (ClipKt): clip and clipToBounds draw nothing here, so the modifier is unchanged. */
public final class ClipKt {
    private ClipKt() {
    }

    /** clip: nothing is drawn, so the modifier is kept as is. */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return modifier;
    }

    public static Modifier clipToBounds(Modifier modifier) {
        return modifier.then(null);
    }
}
