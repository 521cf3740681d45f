package unnamed;

/** Stand-in for Material3 Text under a descriptive name: draw is w43.b. */
public final class ContentUi {
    private ContentUi() {
    }

    public static void draw(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            OptionSet textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        TextComposables.text(text, (Modifier) modifier, color, fontSize, (FontWeight) fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, (TextStyle) style, composer, changed, changed1, defaults);
    }
}
