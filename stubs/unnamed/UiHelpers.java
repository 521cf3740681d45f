package unnamed;

/** Stand-in for a merged helper holder under a descriptive name: Compose's symmetric padding (not recorded) and the text field's character classes. */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(null);
    }

    /** A space that is not a line break. */
    public static boolean isInlineWhitespace(int codePoint) {
        return Character.isWhitespace(codePoint) && codePoint != '\n' && codePoint != '\r';
    }

    public static boolean isWhitespace(int codePoint) {
        return Character.isWhitespace(codePoint);
    }

    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type >= Character.DASH_PUNCTUATION && type <= Character.OTHER_PUNCTUATION
                || type == Character.INITIAL_QUOTE_PUNCTUATION || type == Character.FINAL_QUOTE_PUNCTUATION;
    }
}
