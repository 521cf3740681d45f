/*
 * Builds the two fixed labels once, when the class loads. Each is a ComposableContent that shows
 * only its text.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/** The log menu buttons' labels. */
public final class LogMenuContent {
    public static final ComposableContent exportContent = label(-1403511061, "Export");
    public static final ComposableContent clearContent = label(-1403511062, "Clear");

    private LogMenuContent() {
    }

    /**
     * Each label gets its own key. The lambda ignores scope and changed and composes just the
     * text.
     */
    private static ComposableContent label(int key, String text) {
        return new ComposableContent(key, false, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
            TextComposables.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
            return Unit.INSTANCE;
        });
    }
}
