package unnamed;

/** Stand-in for Compose's TextUnit helpers under a descriptive name: sp (id1.k). */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return id1.k(value);
    }
}
