/*
 * Re-runs one of two composables with the arguments captured at its first call, so the runtime can
 * recompose that call on its own. Kind 17 picks the cast family panel, and any other kind picks
 * the chip choice row.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambdas; kind 19 recomposes AppUtilsKt.ChipChoiceRow, kind 17 PlayerOverlay.CastFamilyPanel, with the arguments they were given. */
public final class ChoiceRowRestart implements Function2 {
    private final byte kind;
    private final int changed;
    private final Object value;
    private final Function1 onChange;

    public ChoiceRowRestart(byte kind, int changed, Object value, Function1 onChange) {
        this.kind = kind;
        this.changed = changed;
        this.value = value;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored changed flags are passed on, not the parameter, with the low bit set to mark
        // a restarted call. value must be a ReceiverMode here and a String below, or the cast
        // fails.
        if (kind == 17) {
            PlayerOverlay.CastFamilyPanel((ReceiverMode) value, onChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        AppUtilsKt.ChipChoiceRow((String) value, onChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
