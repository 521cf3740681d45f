package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Material3's Button (ButtonKt): a Button node with onClick around its content (a RowScope block). */
public final class ButtonKt {
    private ButtonKt() {
    }

    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            ComposableContent content, Composer composer, int changed, int defaults) {
        composer.node("Button", modifier, () -> content.invoke(null, composer, 0), "onClick", onClick);
    }
}
