package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for bundled helpers under an obfuscated holder name: l is an unidentified modifier with two callbacks
 * (DispatchingLambda's slider's; not recorded), w Guava's Suppliers.memoize.
 */
public final class lg1 {
    private lg1() {
    }

    public static Modifier l(Modifier modifier, Function0 first, Function0 second) {
        return modifier;
    }

    public static lz2 w(com.google.common.base.Supplier<Object> supplier) {
        return com.google.common.base.Suppliers.memoize(supplier)::get;
    }
}
