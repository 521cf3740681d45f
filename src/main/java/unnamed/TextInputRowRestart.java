/*
 * Restart lambda for AppUtilsKt.TextInputRow that replays the title, value, change callback,
 * description and range captured at the original call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/** Recomposes AppUtilsKt.TextInputRow with the arguments it was given. */
public final class TextInputRowRestart implements Function2 {
    private final String title;
    private final String value;
    private final Function1 onChange;
    private final String description;
    private final IntRange range;
    private final int changed;
    /**
     * The defaults mask is passed on as captured, unlike changed, which gets bit 0 set below.
     */
    private final int defaults;

    public TextInputRowRestart(String title, String value, Function1 onChange, String description, IntRange range, int changed, int defaults) {
        this.title = title;
        this.value = value;
        this.onChange = onChange;
        this.description = description;
        this.range = range;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppUtilsKt.TextInputRow(title, value, onChange, description, range, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
