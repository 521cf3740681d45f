package unnamed;

/** Stand-in for Compose's TextAlign under its obfuscated name (3 is Center). */
public final class s13 {
    public final int a;

    public s13(int value) {
        a = value;
    }
}
