package unnamed;

import java.util.Objects;

/** Stand-in for the bundled Kotlin Intrinsics.areEqual under the name StringEquality; defaultIcon is Compose's PointerIcon.Default, merged in. */
public final class StringEquality {
    public static final PointerIcon defaultIcon = new PointerIcon(1000);

    private StringEquality() {
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean same(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
