package unnamed;

/** Stand-in for Compose's rememberComposableLambda: remembers the wrapper once per call site. */
public final class ComposableLambdas {
    /** The remembered composable lambda of this slot, holding the latest block. */
    public static ComposableContent rememberComposableLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new ComposableContent(key, true, block);
            composer.updateRememberedValue(remembered);
        }
        ComposableContent lambda = (ComposableContent) remembered;
        lambda.block = block;
        return lambda;
    }

    public static LambdaContent rememberLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new LambdaContent(block);
            composer.updateRememberedValue(remembered);
        }
        return (LambdaContent) remembered;
    }
}
