package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for the Kotlin intrinsic that ends an exhaustive when under its obfuscated holder name (n); p throws an iterator's NoSuchElementException; q an IllegalStateException with a value. */
public final class el0 {
    private el0() {
    }

    public static void n() {
        throw new NoWhenBranchMatchedException();
    }

    public static void p() {
        throw new NoSuchElementException();
    }

    /** IllegalStateException with message followed by value. */
    public static void q(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
