package unnamed;

import java.util.Objects;

/** Stand-in for a bundled equality helper under a renamed name. */
public final class StringEquality {
    private StringEquality() {
    }

    public static boolean same(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
