package unnamed;

/** Stand-in for Compose's TextFieldValue: the text and b, the selection (a packed TextRange: start high, end low). */
public final class TextFieldValue {
    public final String a;
    public final long b;

    public TextFieldValue(String text, long selection) {
        a = text;
        b = selection;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextFieldValue && ((TextFieldValue) other).a.equals(a) && ((TextFieldValue) other).b == b;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + Long.hashCode(b);
    }
}
