package unnamed;

/** Stand-in for Compose's painterResource under its obfuscated holder name (o). */
public final class id1 {
    private id1() {
    }

    /** painterResource: the drawable's id stands for its painter. */
    public static Integer o(int id, Composer composer) {
        return id;
    }
}
