package unnamed;

/** Stand-in for Compose's selection CrossStatus under its obfuscated name. */
public enum w30 {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
