package unnamed;

/** Stand-in for Compose's TextStyle under its obfuscated name; nothing is drawn, so it holds nothing (the 7-argument form is the copy constructor's default-mask form). */
public final class o53 extends ContentStyle {
    o53() {
    }

    public o53(long color, long fontSize, ur0 fontWeight, long letterSpacing, int textAlign, long lineHeight, int defaults) {
    }
}
