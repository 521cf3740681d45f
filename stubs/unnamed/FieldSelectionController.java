package unnamed;

/** Stand-in for Compose text's TextFieldSelectionManager as SwitchTask kind 27 reads it. */
public abstract class FieldSelectionController {
    public MutableState handleState;
    public FieldState fieldState;
    public OffsetMapping offsetMapping;

    public abstract PackedSize dragPosition();

    public abstract StyledText currentText();

    public abstract TextLayoutInput currentValue();

    /** The field's state: its layout and text delegate. */
    public interface FieldState {
        LayoutResult layoutResult();

        TextDelegate getTextDelegate();
    }

    /** The text delegate's text. */
    public interface TextDelegate {
        Object getText();
    }

    /** Compose's OffsetMapping. */
    public interface OffsetMapping {
        int originalToTransformed(int offset);
    }

    /** The field's text layout result. */
    public interface LayoutResult {
        long toTextPosition(long offset);

        Layout getValue();
    }

    /** The laid-out text. */
    public interface Layout {
        Paragraphs getParagraphs();

        float lineLeft(int line);

        float lineRight(int line);
    }

    /** The multi-paragraph lines. */
    public interface Paragraphs {
        int lineForOffset(int offset);

        float lineTop(int line);

        float lineBottom(int line);
    }
}
