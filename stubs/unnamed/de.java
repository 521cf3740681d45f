package unnamed;

/** Stand-in for Compose's AnnotatedString.Range under its obfuscated name: a the item, b start, c end, d the tag. */
public final class de {
    public final Object a;
    public final int b;
    public final int c;
    public final String d;

    public de(int start, int end, Object item, String tag) {
        a = item;
        b = start;
        c = end;
        d = tag;
    }
}
