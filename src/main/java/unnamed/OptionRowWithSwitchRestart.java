/*
 * Stores the arguments of one AppUtilsKt.OptionRowWithSwitch call: the texts, the value and its
 * options, a placeholder, a keyboard type and a change callback. It replays that call on invoke.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes AppUtilsKt.OptionRowWithSwitch with the arguments it was given. */
public final class OptionRowWithSwitchRestart implements Function2 {
    private final String title;
    private final String description;
    private final String value;
    private final List options;
    private final String placeholder;
    /**
     * Kept as a plain int and handed on untouched.
     */
    private final int keyboardType;
    private final Function1 onChange;
    private final int changed;

    public OptionRowWithSwitchRestart(String title, String description, String value, List options, String placeholder, int keyboardType, Function1 onChange, int changed) {
        this.title = title;
        this.description = description;
        this.value = value;
        this.options = options;
        this.placeholder = placeholder;
        this.keyboardType = keyboardType;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The arguments go in the constructor's order, with the composer added. The invoke
        // argument named changed is ignored in favour of the stored flags with bit 0 set.
        AppUtilsKt.OptionRowWithSwitch(title, description, value, options, placeholder, keyboardType, onChange, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
