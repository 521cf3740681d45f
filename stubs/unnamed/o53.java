package unnamed;

/** Stand-in for Compose's TextStyle under its obfuscated name; nothing is drawn, so it holds nothing. */
public final class o53 extends ContentStyle {
    o53() {
    }
}
