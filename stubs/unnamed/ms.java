package unnamed;

/** Stand-in for a material icon getter under its obfuscated holder name (r). */
public final class ms {
    private ms() {
    }

    private static b31 checkCircle;

    /** The Filled.CheckCircle icon (the home screen's running status). */
    public static b31 r() {
        if (checkCircle == null) {
            checkCircle = new b31("Filled.CheckCircle");
        }
        return checkCircle;
    }
}
