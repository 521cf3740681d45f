package unnamed;

/** Stand-in for a material icon getter under its obfuscated holder name (r). */
public final class ms {
    private ms() {
    }

    private static ImageVector checkCircle;

    /** The Filled.CheckCircle icon (the home screen's running status). */
    public static ImageVector r() {
        if (checkCircle == null) {
            checkCircle = new ImageVector("Filled.CheckCircle");
        }
        return checkCircle;
    }
}
