package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's border modifier (r; not drawn) and Material3 AlertDialog (a: a Dialog node with onDismissRequest around its title, text and buttons) under their obfuscated holder name. */
public final class u32 {
    private u32() {
    }

    public static Modifier r(Modifier modifier, float width, long color, RoundedCornerShape shape) {
        return modifier;
    }

    public static void a(Function0 onDismissRequest, ComposableContent confirmButton, Modifier modifier, ComposableContent dismissButton, ComposableContent title, ComposableContent text, Object shape,
            long containerColor, long iconColor, long titleColor, long textColor, Object properties, Composer composer, int changed,
            int changed1) {
        composer.node("Dialog", modifier, () -> {
            for (ComposableContent content : new ComposableContent[] {title, text, dismissButton, confirmButton}) {
                if (content != null) {
                    content.invoke(composer, 0);
                }
            }
        }, "onDismissRequest", onDismissRequest);
    }
}
