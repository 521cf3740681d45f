/*
 * Keeps the title, description, switch state, change callback and flags of one
 * AppUtilsKt.OptionRowSwitch call, and repeats the call with whatever composer it is invoked with.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes AppUtilsKt.OptionRowSwitch with the arguments it was given. */
public final class OptionRowSwitchRestart implements Function2 {
    private final String title;
    private final String description;
    /**
     * The switch state is the value captured at construction, and every replay uses that value.
     */
    private final boolean checked;
    private final Function1 onChange;
    private final int changed;

    public OptionRowSwitchRestart(String title, String description, boolean checked, Function1 onChange, int changed) {
        this.title = title;
        this.description = description;
        this.checked = checked;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument is ignored. The stored flags, with bit 0 set, go through
        // updateChangedFlags.
        AppUtilsKt.OptionRowSwitch(title, description, checked, onChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
