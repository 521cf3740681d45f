package unnamed;

import kotlin.text.CharsKt;

/** Stand-in for the bundled Kotlin Char.isWhitespace under a renamed name. */
public final class CharHelpers {
    private CharHelpers() {
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
