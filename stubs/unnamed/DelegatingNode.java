package unnamed;

/** Stand-in for Compose's DelegatingNode: a node whose work is done by a chain of delegates. */
public abstract class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
