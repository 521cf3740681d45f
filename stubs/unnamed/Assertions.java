package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for the bundled Kotlin throw helper for an impossible when branch. */
public final class Assertions {
    private Assertions() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
