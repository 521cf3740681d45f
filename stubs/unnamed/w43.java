package unnamed;

/** Stand-in for Material3 Text under its obfuscated holder name (b): a Text node with its text. */
public final class w43 {
    private w43() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, ur0 fontWeight, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, o53 style, Composer composer,
            int changed, int changed1, int defaults) {
        composer.node("Text", modifier, null, "text", text);
    }
}
