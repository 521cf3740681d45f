package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Material3's Button and TextButton (ButtonKt): a Button node with onClick (and enabled) around its content (a RowScope block). */
public final class ButtonKt {
    private ButtonKt() {
    }

    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            ComposableContent content, Composer composer, int changed, int defaults) {
        composer.node("Button", modifier, () -> content.invoke(null, composer, 0), "onClick", onClick);
    }

    /**
     * The third argument stands where enabled's default was (callers pass false with the default
     * mask dropped), so the button is enabled.
     */
    public static void Button(Function0 onClick, Modifier modifier, boolean enabledDefault, Object shape, Object colors, Object elevation,
            Object border, ComposableContent content, Composer composer, int changed) {
        composer.node("Button", modifier, () -> content.invoke(null, composer, 0), "onClick", onClick);
    }

    /** Button with a default mask: bit 4 of defaults means enabled was not given (so it is true). */
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, ComposableContent content, Composer composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        composer.node("Button", modifier, () -> content.invoke(null, composer, 0), "onClick", onClick, "enabled", on);
    }

    /** TextButton: recorded as a Button. */
    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabledDefault, Object shape, Object colors, Object elevation,
            Object border, ComposableContent content, Composer composer, int changed) {
        Button(onClick, modifier, enabledDefault, shape, colors, elevation, border, content, composer, changed);
    }
}
