package unnamed;

/** Stand-in for Compose's NodeKind: calculateMask gives a kind's bit mask (16 is pointer input). */
public final class NodeKind {
    private NodeKind() {
    }

    public static int calculateMask(int mask) {
        return mask;
    }
}
