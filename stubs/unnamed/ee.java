package unnamed;

/** Stand-in for Compose's AnnotatedString under its obfuscated name: p is the text. */
public final class ee {
    public final String p;

    public ee(String text) {
        this.p = text;
    }
}
