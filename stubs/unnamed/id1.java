package unnamed;

/** Stand-in for Compose's sp text unit under its obfuscated holder name (k). */
public final class id1 {
    private id1() {
    }

    public static long k(int sp) {
        return sp;
    }
}
