package unnamed;

/** Stand-in for a Compose UI node with int width and height states. */
public interface SizedNode {
    IntValue getWidth();

    IntValue getHeight();

    /** Compose's IntState as read here. */
    interface IntValue {
        int intValue();
    }
}
