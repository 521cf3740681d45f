package unnamed;

/** Stand-in for Compose text's AnnotatedString.Range. */
public class RangeItem {
    public Object item;
    public int start;
    public int end;
}
