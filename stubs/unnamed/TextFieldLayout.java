package unnamed;

/** Stand-in for Material 3's outlined text-field layout; it emits no node. */
public final class TextFieldLayout {
    public static void layout(String text, ComposableBlock innerField, DecorationOptions options, LambdaContent label,
            ComposableBlock placeholder, boolean singleLine, boolean enabled, boolean isError, Interactions interactions,
            Insets padding, FieldColors colors, LambdaContent container, Composer composer, int changed, int changed1) {
    }
}
