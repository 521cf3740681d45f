package unnamed;

/** Stand-in for Compose's AnnotatedString: its text. */
public final class RichText {
    public final String text;

    public RichText(String text) {
        this.text = text;
    }
}
