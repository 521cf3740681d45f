package unnamed;

/** Stand-in for the part of a Compose layout node that holds its LayoutNodeLayoutDelegate. */
public final class NodeChain {
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
}
