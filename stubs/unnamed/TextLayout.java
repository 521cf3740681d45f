package unnamed;

/** Stand-in for Compose's TextLayoutResult: its paragraph layout. */
public class TextLayout {
    public Paragraphs layout;

    public interface Paragraphs {
        Bounds cursorRect(int offset);
    }
}
