package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for the bundled Kotlin String.toIntOrNull under a renamed name. */
public final class NumberParsing {
    private NumberParsing() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
