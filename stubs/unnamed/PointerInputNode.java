package unnamed;

/** Stand-in for Compose's PointerInputModifierNode: isHitTarget is sharePointerInputWithSiblings. */
public interface PointerInputNode {
    boolean isHitTarget();
}
