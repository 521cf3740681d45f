package unnamed;

/** Stand-in for Compose's TailModifierNode: the last node of a layout node's chain; owner is its coordinator. */
public final class MeasureState extends ModifierNode {
    public NodeCoordinator owner;
}
