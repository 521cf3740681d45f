/*
 * Draws FormattedTime for the first argument, using the format, modifier and color captured at
 * construction. The composer comes from the second argument, and the third is ignored because 0 is
 * passed as the changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** drawProgressBar's content: the time text of the progress state it is given (AppUtilsKt.FormattedTime). */
public final class ProgressTimeText implements Function3 {
    private final h63 format;
    private final Modifier modifier;
    private final long color;

    public ProgressTimeText(h63 format, Modifier modifier, long color) {
        this.format = format;
        this.modifier = modifier;
        this.color = color;
    }

    @Override
    public Object invoke(Object clock, Object composer, Object changed) {
        AppUtilsKt.FormattedTime((mc2) clock, format, modifier, color, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
