package unnamed;

import androidx.compose.runtime.Applier;

/** Stand-in for bundled helpers under their obfuscated holder name: s concatenates a string and an int, o folds a key hash to an int, A checks the applier. */
public final class bc1 {
    private bc1() {
    }

    public static String s(String prefix, int value) {
        return prefix + value;
    }

    public static int o(long hash) {
        return (int) (hash ^ (hash >>> 32));
    }

    public static boolean A(Object applier) {
        return applier instanceof Applier;
    }
}
