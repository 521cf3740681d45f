package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Stand-in for the bundled Kotlin stdlib's array helpers under the renamed holder tf: G0 is toList. */
public final class tf {
    private tf() {
    }

    public static List G0(Object[] array) {
        return ArraysKt.toList(array);
    }
}
