package unnamed;

/** Stand-in for Compose's CoreTextFieldSemanticsModifierNode: the text field's state that its semantics read. */
public final class TextFieldNode extends ModifierNode {
    public TransformedText transformedText;
    public TextFieldValue value;
    public TextFieldState state;
    public boolean enabled;
    public OffsetMapping offsetMapping;
    public SemanticsManager manager;
    public ImeOptions imeOptions;
    public FocusRequester focusRequester;
}
