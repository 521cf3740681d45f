package unnamed;

/** Stand-in for Compose's Arrangement alignment adapter (a lambda class with a kind) under a descriptive name; nothing is placed. */
public final class AlignmentAdapter {
    public AlignmentAdapter(Object alignment, byte kind) {
    }
}
