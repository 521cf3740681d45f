/*
 * Draws a text row's title and then its stored value as two plain texts, skipping both when the
 * changed flags allow it; the kind argument is not kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A text row's content (kind 5): its title and the stored value. */
public final class TextRowContent implements Function2 {
    private final String title;
    private final String value;

    public TextRowContent(String title, String value, byte kind) {
        this.title = title;
        this.value = value;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = (Integer) $changed;
        // Both texts are drawn or skipped together, so the title never appears without its value.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            TextComposables.text(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
