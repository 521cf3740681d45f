package unnamed;

/** Stand-in for Compose's row measure policy under its obfuscated name; it names the node kind. */
public final class gi2 {
    static final gi2 ROW = new gi2();

    @Override
    public String toString() {
        return "Row";
    }
}
