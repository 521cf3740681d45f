package unnamed;

import java.util.Objects;

/** Stand-in for the bundled Kotlin Intrinsics.areEqual under the name StringEquality. */
public final class StringEquality {
    private StringEquality() {
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean same(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
