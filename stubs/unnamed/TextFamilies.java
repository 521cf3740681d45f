package unnamed;

/** Stand-in for Compose's FontFamily constants under a descriptive name: DEFAULT is FontFamily.Default. */
public final class TextFamilies {
    public static final TextFamily DEFAULT = new TextFamily("FontFamily.Default");

    private TextFamilies() {
    }
}
