package unnamed;

/** Stand-in for Compose's ParagraphInfo: its text and line ranges and vertical bounds. */
public class ParagraphEntry {
    public int startIndex;
    public int endIndex;
    public int startLineIndex;
    public int endLineIndex;
    public float top;
    public float bottom;
}
