package unnamed;

/** Stand-in for Compose's AnnotatedString.Builder.MutableRange: the item, its start, its end (Integer.MIN_VALUE while open) and its tag. */
public final class MutableRange {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public MutableRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}
