package unnamed;

/** Stand-in for Compose's TextFieldValue under its obfuscated name: a the text, b the selection (a packed range), c the composition (null when none). */
public final class k43 {
    public final ee a;
    public final long b;
    public final TextRange c;

    public k43(ee text, long selection, TextRange composition) {
        this.a = text;
        this.b = selection;
        this.c = composition;
    }

    /** The default-mask form: text with the given selection and no composition. */
    public k43(long selection, String text, int defaults) {
        this(new ee(text), selection, null);
    }
}
