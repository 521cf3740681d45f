package unnamed;

/** Stand-in for Compose text's selection Handle. */
public enum HandleKind {
    CURSOR, SELECTION_START, SELECTION_END
}
