package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Stand-in for the bundled Kotlin stdlib's text functions (kotlin.text.StringsKt) under a renamed name. */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** split(delimiters) with ignoreCase and limit left at their defaults. */
    public static List<String> split(CharSequence text, String[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> splitOn(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** indexOf(char) from startIndex, case-sensitive. */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String substringBefore(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
