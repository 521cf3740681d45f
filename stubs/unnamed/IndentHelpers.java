package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for the bundled Kotlin String.trimIndent under a renamed name. */
public final class IndentHelpers {
    private IndentHelpers() {
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
