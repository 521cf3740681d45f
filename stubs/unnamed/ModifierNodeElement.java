package unnamed;

/**
 * Stand-in for Compose's ModifierNodeElement (also spelled qr1, which extends it): create makes the element's node,
 * update refreshes an existing node. update(ModifierNode) is the entry point; an element overrides one of the
 * two update spellings.
 */
public abstract class ModifierNodeElement {
    public abstract ModifierNode create();

    public void update(ModifierNode node) {
        if (node instanceof Node) {
            update((Node) node);
        }
    }

    public void update(Node node) {
    }
}
