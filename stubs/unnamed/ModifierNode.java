package unnamed;

/**
 * Stand-in for Compose's Modifier.Node: one node of a modifier chain.
 * No layout runs behind the stand-in, so nodes are never attached here.
 */
public abstract class ModifierNode {
    /** The node itself, or the delegating node that owns it. */
    public ModifierNode node = this;
    public ModifierNode child;
    /** Kinds of this node and of the nodes below it (bit masks of NodeKind). */
    public int kindSet;
    public int aggregateChildMask;
    public boolean isAttached;
}
