package unnamed;

/** Stand-in for Compose's SuspendingPointerInputModifierNode. */
public interface PointerHostNode extends PointerHost {
}
