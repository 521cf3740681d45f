package unnamed;

/**
 * Stand-in for Compose's ModifierNodeElement: create makes the element's node, update refreshes an existing node.
 */
public abstract class ModifierNodeElement {
    public abstract ModifierNode create();

    public void update(ModifierNode node) {
    }
}
