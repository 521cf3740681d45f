package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for the Kotlin intrinsic that ends an exhaustive when under its obfuscated holder name (n). */
public final class el0 {
    private el0() {
    }

    public static void n() {
        throw new NoWhenBranchMatchedException();
    }
}
