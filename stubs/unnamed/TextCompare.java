package unnamed;

/** Stand-in for the bundled Kotlin String.equals(other, ignoreCase = true). */
public final class TextCompare {
    private TextCompare() {
    }

    public static boolean sameText(String first, String second) {
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }
}
