/*
 * Holds the five arguments of one AppUtilsKt.FormattedTime call, so that the composition can run
 * that call again on its own. Each invoke repeats the call with the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes AppUtilsKt.FormattedTime with the arguments it was given. */
public final class FormattedTimeRestart implements Function2 {
    private final mc2 clock;
    private final h63 format;
    private final Modifier modifier;
    private final long color;
    private final int changed;

    public FormattedTimeRestart(mc2 clock, h63 format, Modifier modifier, long color, int changed) {
        this.clock = clock;
        this.format = format;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The invoke argument named changed is never read. Instead, the stored flags, with bit 0
        // set, go through updateChangedFlags.
        AppUtilsKt.FormattedTime(clock, format, modifier, color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
