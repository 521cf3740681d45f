package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Stand-in for Material3 AlertDialog under a descriptive name: draw is u32.a, the content blocks as composable lambdas. */
public final class StatefulContentUi {
    private StatefulContentUi() {
    }

    public static void draw(Function0 onDismissRequest, ContentOwner confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Shape shape, long containerColor, long iconColor, long titleColor,
            long textColor, DialogProperties properties, Composer composer, int changed, int changed1) {
        u32.a(onDismissRequest == null ? null : onDismissRequest::invoke, lambda(confirmButton), (Modifier) modifier, lambda(dismissButton),
                lambda(title), lambda(text), shape, containerColor, iconColor, titleColor, textColor, properties, composer, changed,
                changed1);
    }

    private static ComposableContent lambda(Function2 content) {
        return content == null || content instanceof ComposableContent ? (ComposableContent) content : new ComposableContent(0, false, content);
    }
}
