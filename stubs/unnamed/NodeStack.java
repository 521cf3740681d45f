package unnamed;

/** Stand-in for Compose's MutableVector pop helper for node traversal: the last node, removed, or null when none. */
public final class NodeStack {
    private NodeStack() {
    }

    public static ModifierNode pop(RequestQueue stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        ModifierNode node = (ModifierNode) stack.items[--stack.size];
        stack.items[stack.size] = null;
        return node;
    }
}
