package unnamed;

/** Stand-in for Compose's Modifier.Node under its simple name (see ModifierNode). */
public abstract class Node extends ModifierNode {
}
