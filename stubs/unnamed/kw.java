package unnamed;

/** Stand-in for Compose's column measure policy under its obfuscated name; it names the node kind. */
public final class kw {
    static final kw COLUMN = new kw();

    @Override
    public String toString() {
        return "Column";
    }
}
