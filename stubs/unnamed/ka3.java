package unnamed;

/** Stand-in for Compose's rememberComposableLambda under its obfuscated holder name (x); l clips (not drawn). */
public final class ka3 {
    private ka3() {
    }

    /** The remembered composable lambda of this slot, holding the latest block. */
    public static ComposableContent x(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new ComposableContent(key, true, block);
            composer.updateRememberedValue(remembered);
        }
        ComposableContent lambda = (ComposableContent) remembered;
        lambda.block = block;
        return lambda;
    }
    /** Clip: nothing is drawn, so the modifier is kept as is. */
    public static Modifier l(Modifier modifier, RoundedCornerShape shape) {
        return modifier;
    }
}
