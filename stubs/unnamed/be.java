package unnamed;

/** Stand-in for Compose's AnnotatedString.Builder.MutableRange under its obfuscated name: a the item, b start, c end (Integer.MIN_VALUE while open), d the tag. */
public final class be {
    public final Object a;
    public final int b;
    public int c;
    public final String d;

    public be(int start, int end, Object item, String tag) {
        a = item;
        b = start;
        c = end;
        d = tag;
    }
}
