package unnamed;

/** Stand-in for Compose's ImeAction under its obfuscated name: q is Default. */
public final class di1 {
    public static final di1 q = new di1();

    private di1() {
    }
}
