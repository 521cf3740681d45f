package unnamed;

/** Stand-in for Compose's TextStyle; nothing is drawn, so it holds nothing (the 7-argument form is the copy constructor's default-mask form). */
public final class TextStyle {
    TextStyle() {
    }

    public TextStyle(long color, long fontSize, FontWeight fontWeight, long letterSpacing, int textAlign, long lineHeight, int defaults) {
    }
}
