package unnamed;

/** Stand-in for Material3 buttons under their obfuscated holder name (g: Button): a Button node with onClick around its content. */
public final class wm {
    private wm() {
    }

    /**
     * The third argument stands where enabled's default was (callers pass false with the default
     * mask dropped), so the button is enabled.
     */
    public static void g(rs0 onClick, mr1 modifier, boolean enabledDefault, Object shape, Object colors, Object elevation,
            Object border, zx content, bu0 composer, int changed) {
        composer.node("Button", modifier, () -> content.invoke(null, composer, 0), "onClick", onClick);
    }
}
