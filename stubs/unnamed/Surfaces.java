package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


/** Stand-in for Material3 Surface under a descriptive name: a Surface node (with onClick when clickable) around its content. */
public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float elevation,
            ComposableContent content, Composer composer, int changed, int defaults) {
        composer.node("Surface", modifier, () -> content.invoke(composer, 0));
    }

    public static void clickableSurface(Function1 onClick, Modifier modifier, boolean enabled, Object shape, long color,
            long contentColor, float elevation, Object border, MutableInteractions interactions, ComposableContent content,
            Composer composer, int changed, int defaults) {
        Function0<Object> click = () -> onClick.invoke(Unit.INSTANCE);
        composer.node("Surface", modifier, () -> content.invoke(composer, 0), "onClick", click, "enabled", enabled);
    }

    /** Compose's Box without content: empty boxes emit no node. */
    public static void box(Modifier modifier, Composer composer, int changed) {
    }
}
