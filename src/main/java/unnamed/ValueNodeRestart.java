/*
 * Holds the arguments of one bindValueNode or bindValueNodeAlt call so that Compose can run that
 * call again when its scope is invalidated. The kind field picks which of the two functions runs.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes AppUtilsKt.bindValueNode (kind 0) or bindValueNodeAlt (kind 1) with the arguments it was given. */
public final class ValueNodeRestart implements Function2 {
    private final v40 value;
    private final Modifier modifier;
    private final long color;
    private final n30 handle;
    private final int changed;
    private final byte kind;

    public ValueNodeRestart(v40 value, Modifier modifier, long color, n30 handle, int changed, byte kind) {
        this.value = value;
        this.modifier = modifier;
        this.color = color;
        this.handle = handle;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument Compose passes in is not used. The flags stored at construction,
        // with bit 0 set to force the call, go through updateChangedFlags before the rerun.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (kind == 0) {
            AppUtilsKt.bindValueNode(value, modifier, color, handle, (Composer) composer, flags);
        } else {
            AppUtilsKt.bindValueNodeAlt(value, modifier, color, handle, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
