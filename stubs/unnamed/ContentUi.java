package unnamed;

/** Stand-in for Material3 Text under a descriptive name: draw is w43.b. */
public final class ContentUi {
    private ContentUi() {
    }

    public static void draw(String text, Modifier modifier, long color, long fontSize, ModeSpec fontWeight, long letterSpacing,
            OptionSet textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, StateSpec style,
            Composer composer, int changed, int changed1, int defaults) {
        TextComposables.text(text, (Modifier) modifier, color, fontSize, (ur0) fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, (o53) style, (Composer) composer, changed, changed1, defaults);
    }
}
