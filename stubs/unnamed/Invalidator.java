package unnamed;

/** Stand-in for Compose's node invalidation helper (invalidateSemantics of a node); no semantics tree exists here. */
public final class Invalidator {
    private Invalidator() {
    }

    public static void invalidateMeasurements(ModifierNode node) {
    }
}
