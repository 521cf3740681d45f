package unnamed;

/** Stand-in for Compose's Arrangement.spacedBy(space, alignment) under a descriptive name; nothing is placed. */
public final class SpacedArrangement implements vc {
    public SpacedArrangement(float space, Object alignment) {
    }
}
