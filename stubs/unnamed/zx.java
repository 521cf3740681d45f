package unnamed;

/** Stand-in for Compose's ComposableLambda under its obfuscated name (see ComposableContent). */
public final class zx extends ComposableContent {
    public zx(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
