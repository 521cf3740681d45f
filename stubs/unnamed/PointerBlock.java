package unnamed;

/** Stand-in for Compose UI's pointer-input block type under a descriptive name. */
public interface PointerBlock {
}
