package unnamed;

/** Stand-in for Compose's vector path Close node under its obfuscated holder name (c). */
public final class j42 {
    public static final j42 c = new j42();

    private j42() {
    }
}
