package unnamed;

/**
 * Stand-in for Compose's LayoutNodeLayoutDelegate (with its measure-pass delegate): the layout state, pending
 * flags and alignment lines of one layout node. No layout runs here, so remeasure and markDrawn change nothing.
 */
public final class LayoutDelegate {
    public final AlignmentLines alignmentLines = new AlignmentLines();
    public final MeasurePass measurePass = new MeasurePass();
    public UsageState measuredByParent = UsageState.NotUsed;
    public boolean deferred;
    public boolean measurePending;
    public boolean layoutPending;
    private final IntrinsicMeasureScope measurePassScope = new MeasureScope(LayoutDirection.Ltr);

    public IntrinsicMeasureScope getMeasurePassScope() {
        return measurePassScope;
    }

    public void remeasure() {
    }

    public void markDrawn() {
    }

    /** The layout state of the node (Compose's LayoutNode.layoutState). */
    public static final class MeasurePass {
        public LayoutState state = LayoutState.Idle;
    }
}
