package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a Compose size modifier under its obfuscated holder name (n: fill the width; m: a minimum height; l: an
 * unidentified modifier with two callbacks, DispatchingLambda's slider's); not recorded. w is Guava's Suppliers.memoize.
 */
public final class lg1 {
    private lg1() {
    }

    public static Modifier n(Modifier modifier) {
        return modifier;
    }

    public static Modifier m(Modifier modifier, float minHeight) {
        return modifier;
    }

    public static Modifier l(Modifier modifier, Function0 first, Function0 second) {
        return modifier;
    }

    public static lz2 w(com.google.common.base.Supplier<Object> supplier) {
        return com.google.common.base.Suppliers.memoize(supplier)::get;
    }
}
