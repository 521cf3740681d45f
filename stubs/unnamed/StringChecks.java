package unnamed;

/** Stand-in for Kotlin's String.startsWith under a renamed holder. */
public final class StringChecks {
    public static boolean startsWith(String s, String prefix) {
        return s.startsWith(prefix);
    }
}
