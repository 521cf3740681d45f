package unnamed;

/** Stand-in for the outcomes of Compose's press wait. */
public enum PressResult {
    Timeout,
    Cancel,
    Up,
    Drag
}
