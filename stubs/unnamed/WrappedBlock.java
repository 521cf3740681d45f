package unnamed;

/** Stand-in for a merged Compose lambda class wrapping a content block. */
public final class WrappedBlock {
    public final ComposableBlock block;
    public final byte kind;

    public WrappedBlock(ComposableBlock block, byte kind) {
        this.block = block;
        this.kind = kind;
    }
}
