package unnamed;

/** Stand-in for Compose's selection adjustment modes by click count. */
public enum DragModes {
    SINGLE,
    DOUBLE,
    MULTIPLE
}
