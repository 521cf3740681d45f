package unnamed;

/** Stand-in for the bundled Kotlin Unit under its renamed name: a is the one value. */
public final class kb3 {
    public static final kb3 a = new kb3();

    private kb3() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
