package unnamed;

import com.google.common.base.Preconditions;

/** Stand-in for a bundled Guava Preconditions copy under a renamed name. */
public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
