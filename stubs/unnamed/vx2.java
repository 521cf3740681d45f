package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Stand-in for the bundled Kotlin stdlib's string functions under their renamed names: T is split(delimiters). */
public final class vx2 {
    private vx2() {
    }

    public static List T(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
