package unnamed;

/** Stand-in for Compose's rememberComposableLambda: remembers the wrapper once per call site. */
public final class ComposableLambdas {
    public static LambdaContent rememberLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new LambdaContent(block);
            composer.updateRememberedValue(remembered);
        }
        return (LambdaContent) remembered;
    }
}
