package unnamed;

/** Stand-in for Compose's Modifier companion under its obfuscated name: a is the empty modifier. */
public final class jr1 extends mr1 {
    public static final jr1 a = new jr1();

    private jr1() {
        super(new Object[0]);
    }
}
