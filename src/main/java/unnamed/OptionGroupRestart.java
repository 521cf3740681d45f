/*
 * Keeps the arguments of one AppUtilsKt.OptionGroup call and repeats that call when invoked, so
 * that the group can be recomposed on its own.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes AppUtilsKt.OptionGroup with the arguments it was given. */
public final class OptionGroupRestart implements Function2 {
    private final String selected;
    private final List options;
    private final Function1 onSelect;
    private final Function2 extraContent;
    private final int changed;
    private final int defaults;

    public OptionGroupRestart(String selected, List options, Function1 onSelect, Function2 extraContent, int changed, int defaults) {
        this.selected = selected;
        this.options = options;
        this.onSelect = onSelect;
        this.extraContent = extraContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The incoming changed argument is not used. The stored flags, with bit 0 set, go through
        // updateChangedFlags, and defaults is passed exactly as it was stored.
        AppUtilsKt.OptionGroup(selected, options, onSelect, extraContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
