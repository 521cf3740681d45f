package unnamed;

import java.util.Objects;

/** Stand-in for the bundled Kotlin stdlib's Intrinsics under its renamed name: k is areEqual. */
public final class w71 {
    private w71() {
    }

    public static boolean k(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
