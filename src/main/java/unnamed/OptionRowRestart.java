/*
 * One restart lambda serves two row composables. kind picks which AppUtilsKt call is repeated, and
 * value is held as an Object so that the same fields fit both calls.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes AppUtilsKt.OptionRowSimple (kind 5) or OptionRowBoolean (kind 6) with the arguments it was given. */
public final class OptionRowRestart implements Function2 {
    private final String title;
    private final String description;
    private final Object value;
    private final List options;
    private final Function1 onChange;
    private final int changed;
    private final byte kind;

    public OptionRowRestart(String title, String description, Object value, List options, Function1 onChange, int changed, byte kind) {
        this.title = title;
        this.description = description;
        this.value = value;
        this.options = options;
        this.onChange = onChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Computed once for either branch: the stored flags with bit 0 set, passed through
        // updateChangedFlags. The invoke argument is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Any kind other than 5 takes the Boolean branch. value must then be a Boolean or null,
        // and with kind 5 a String or null, or the cast throws ClassCastException.
        if (kind == 5) {
            AppUtilsKt.OptionRowSimple(title, description, (String) value, options, onChange, (Composer) composer, flags);
        } else {
            AppUtilsKt.OptionRowBoolean(title, description, (Boolean) value, options, onChange, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
