package unnamed;

/** Stand-in for Compose's TransformedText (the shown text and its offset mapping); only held here. */
public final class TransformedText {
    public final CharSequence text;
    public final OffsetMapping offsetMapping;

    public TransformedText(CharSequence text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
