package unnamed;

/** Stand-in for Kotlin's ULong equality under its obfuscated holder name (a), as Compose's Color.equals. */
public final class cb3 {
    private cb3() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
