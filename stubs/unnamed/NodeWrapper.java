package unnamed;

/** Stand-in for the part of Compose's NodeChain that holds a layout node's outermost coordinator. */
public final class NodeWrapper {
    public NodeCoordinator coordinator;
}
