/*
 * Re-runs AppUtilsKt.SettingsScreen with the store and flags captured when the scope was recorded;
 * the kind argument is accepted but not kept.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas; kind 2 recomposes AppUtilsKt.SettingsScreen with its store. */
public final class SettingsScreenRestart implements Function2 {
    private final SettingsStore settings;
    private final int changed;

    public SettingsScreenRestart(SettingsStore settings, int changed, byte kind) {
        this.settings = settings;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The incoming changed argument is ignored, and the stored flags are passed on with bit 0
        // set.
        AppUtilsKt.SettingsScreen(settings, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
