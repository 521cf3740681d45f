package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Stand-in for the bundled Kotlin stdlib's string functions under their renamed names: T is split(delimiters), U split with a limit, E contains. */
public final class vx2 {
    private vx2() {
    }

    public static List T(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List U(CharSequence text, String[] delimiters, int limit) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static boolean E(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
