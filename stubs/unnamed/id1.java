package unnamed;

/** Stand-in for Compose's sp text unit under its obfuscated holder name (k); o is painterResource. */
public final class id1 {
    private id1() {
    }

    public static long k(int sp) {
        return sp;
    }

    /** painterResource: the drawable's id stands for its painter. */
    public static Integer o(int id, Composer composer) {
        return id;
    }
}
