package unnamed;

/** Stand-in for Compose's ImeOptions under its obfuscated name: single line, capitalization, auto-correct, keyboard type and IME action; g is the default. */
public final class g31 {
    public static final g31 g = new g31(false, 0, true, 1, 1, di1.q);

    public final boolean singleLine;
    public final int keyboardType;

    public g31(boolean singleLine, int capitalization, boolean autoCorrect, int capitalizationValue, int keyboardType, di1 imeAction) {
        this.singleLine = singleLine;
        this.keyboardType = keyboardType;
    }
}
