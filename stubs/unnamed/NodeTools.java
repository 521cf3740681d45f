package unnamed;

/** Stand-in for Compose UI's requireLayoutNode/requireDensity as SwitchTask kind 14 calls it. */
public final class NodeTools {
    private NodeTools() {
    }

    public static DensityHolder requireNode(SizedNode node) {
        return new DensityHolder();
    }

    /** The node's density. */
    public static final class DensityHolder {
        public float density = 1f;
    }
}
