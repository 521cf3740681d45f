package unnamed;

/** Stand-in for Compose's LayoutCoordinates as AppUtil.findLayoutRoot climbs them. */
public class LayoutHandle {
    public OwnerRef owner;

    public static class OwnerRef {
        public Node layoutNode;
    }

    public static class Node {
        public Node host;
        public Chain chain;

        /**
         * This stub throws, while Compose's LayoutNode parent gives the parent node, or null at
         * the root.
         */
        public Node parent() {
            throw new UnsupportedOperationException();
        }
    }

    public static class Chain {
        public Object outer;
    }
}
