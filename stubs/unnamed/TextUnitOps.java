package unnamed;

/** Stand-in for Compose's TextUnit value getter under a descriptive name (as TextUnit.rawValue). */
public final class TextUnitOps {
    private TextUnitOps() {
    }

    public static float value(long textUnit) {
        return TextUnit.rawValue(textUnit);
    }
}
