package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for the bundled Kotlin Intrinsics.areEqual under a renamed name. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
