/*
 * Answers from the node's stored alignment-line map, giving Integer.MIN_VALUE
 * (AlignmentLine.Unspecified) for a missing line.
 */
package unnamed;

/** Stand-in for Compose's InnerNodeCoordinator.LookaheadDelegateImpl: alignment lines from its node's last calculation. */
public final class DelegatingLayoutNode extends DelegateHost {
    public final NodeCoordinator coordinator;

    public DelegatingLayoutNode(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public int measureAlignmentLine(AlignmentLine line) {
        Integer value = (Integer) coordinator.layoutNode.nodeChain.layoutDelegate.alignmentLines.values.get(line);
        return value != null ? value : Integer.MIN_VALUE;
    }
}
