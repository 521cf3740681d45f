package unnamed;

/** Stand-in for Compose's ComposableLambda: the block it wraps. */
public final class LambdaContent {
    public final Object block;

    public LambdaContent(Object block) {
        this.block = block;
    }
}
