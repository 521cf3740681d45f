package unnamed;

/** Stand-in for the bundled Kotlin Unit under its own name in this package: INSTANCE is the one value. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
