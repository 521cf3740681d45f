package unnamed;

/** Stand-in for Compose's IntrinsicsPolicy: a layout node's measure policy, asked for its intrinsic sizes. */
public final class IntrinsicsPolicy {
    public final LayoutNode layoutNode;

    public IntrinsicsPolicy(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public MeasurePolicy getPolicy() {
        return layoutNode.measurePolicy;
    }
}
