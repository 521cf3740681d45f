package unnamed;

/** Stand-in for Compose's Arrangement alignment lambda (a class with a kind) under a descriptive name; nothing is placed. */
public final class AlignmentSpec {
    public AlignmentSpec(byte kind) {
    }
}
