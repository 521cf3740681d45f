package unnamed;

/** Stand-in for Compose's clip modifiers (ClipKt): clipToBounds draws nothing here, so the modifier is unchanged. */
public final class ClipKt {
    private ClipKt() {
    }

    public static Modifier clipToBounds(Modifier modifier) {
        return modifier.then(null);
    }
}
