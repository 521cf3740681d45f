package unnamed;

/** Stand-in for the Compose node ValueNodeElement makes (the shape of OnGloballyPositionedNode): it holds one value. */
public final class ValueNode extends ModifierNode {
    public NodePayload value;
}
