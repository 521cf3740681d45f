package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for the bundled Kotlin stdlib's toIntOrNull under its renamed holder (C). */
public final class cy2 {
    private cy2() {
    }

    public static Integer C(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
