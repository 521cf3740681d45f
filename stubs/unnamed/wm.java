package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Material3 buttons under their obfuscated holder name (g, b: Button; h: TextButton; e Color; l background; V rememberScrollState and f0 verticalScroll, not recorded): a Button node with onClick (and enabled) around its content. */
public final class wm {
    private wm() {
    }

    /**
     * The third argument stands where enabled's default was (callers pass false with the default
     * mask dropped), so the button is enabled.
     */
    public static void g(Function0 onClick, Modifier modifier, boolean enabledDefault, Object shape, Object colors, Object elevation,
            Object border, ComposableContent content, Composer composer, int changed) {
        composer.node("Button", modifier, () -> content.invoke(null, composer, 0), "onClick", onClick);
    }
    /** Button with a default mask: bit 4 of defaults means enabled was not given (so it is true). */
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, ComposableContent content, Composer composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        composer.node("Button", modifier, () -> content.invoke(null, composer, 0), "onClick", onClick, "enabled", on);
    }

    /** Color(argb). */
    public static long e(long argb) {
        return argb;
    }

    /** background: not drawn. */
    public static Modifier l(Modifier modifier, long color, xz0 shape) {
        return modifier;
    }

    public static void h(Function0 onClick, Modifier modifier, boolean enabledDefault, Object shape, Object colors, Object elevation,
            Object border, ComposableContent content, Composer composer, int changed) {
        g(onClick, modifier, enabledDefault, shape, colors, elevation, border, content, composer, changed);
    }

    public static Object V(Composer composer) {
        return null;
    }

    public static Modifier f0(Modifier modifier, Object scrollState) {
        return modifier;
    }
}
