package unnamed;

import com.google.common.base.Preconditions;

/** Stand-in for a bundled Guava Preconditions copy under a renamed name; passes is Compose's TextRange collapsed, merged in. */
public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Whether a packed TextRange (start in the high 32 bits, end in the low) is empty. */
    public static boolean passes(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
