package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Material3 FilterChip under its obfuscated holder name (b): a Chip node with selected and onClick around its label. */
public final class zt {
    private zt() {
    }

    public static void b(boolean selected, Function0 onClick, ComposableContent label, Modifier modifier, boolean enabledDefault, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, Composer composer, int changed) {
        composer.node("Chip", modifier, () -> label.invoke(composer, 0), "selected", selected, "onClick", onClick);
    }
}
