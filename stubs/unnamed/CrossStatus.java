package unnamed;

/** Stand-in for Compose's selection CrossStatus. */
public enum CrossStatus {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
