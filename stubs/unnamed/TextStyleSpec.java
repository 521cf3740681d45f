package unnamed;

/** Stand-in for Compose's TextStyle.copy under a descriptive name; styles are not drawn, so it keeps the style. */
public final class TextStyleSpec {
    private TextStyleSpec() {
    }

    public static Object copyWith(Object style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
            long lineHeight, Object textAlign, int defaults) {
        return style;
    }
}
