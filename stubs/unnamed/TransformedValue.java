package unnamed;

/** Stand-in for Compose's TransformedText: text and offset mapping. */
public final class TransformedValue {
    public final RichText text;
    public final OffsetMap offsets;

    public TransformedValue(RichText text, OffsetMap offsets) {
        this.text = text;
        this.offsets = offsets;
    }
}
