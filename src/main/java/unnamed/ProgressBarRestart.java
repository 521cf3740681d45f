/*
 * Keeps the arguments of one drawProgressBar call so that the Compose runtime can call it again
 * when that scope recomposes. The changed argument that invoke receives is ignored in favour of
 * the stored flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes AppUtilsKt.drawProgressBar with the arguments it was given. */
public final class ProgressBarRestart implements Function2 {
    private final v40 value;
    private final Modifier modifier;
    private final long color;
    private final h63 format;
    private final n30 handle;
    private final int changed;

    public ProgressBarRestart(v40 value, Modifier modifier, long color, h63 format, n30 handle, int changed) {
        this.value = value;
        this.modifier = modifier;
        this.color = color;
        this.format = format;
        this.handle = handle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the stored flags, and the result goes through updateChangedFlags before
        // the call.
        AppUtilsKt.drawProgressBar(value, modifier, color, format, handle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
