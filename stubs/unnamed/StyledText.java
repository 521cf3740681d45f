package unnamed;

import java.util.List;

/** Stand-in for Compose text's AnnotatedString: the text and its span styles (none here). */
public class StyledText {
    public final String text;
    public List<RangeItem> spanStyles;

    public StyledText(String text) {
        this.text = text;
    }
}
