package unnamed;

/** Stand-in for a bundled Compose helper class under a renamed name; readLocal is a node's read of a composition local. */
public final class Utils {
    private Utils() {
    }

    /** No composition runs behind these stand-ins, so a local has no provided value here. */
    public static Object readLocal(Wrapper node, SharedConfig local) {
        throw new IllegalStateException("no composition");
    }
}
