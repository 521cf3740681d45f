package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/** Restart lambdas; kind 2 recomposes AppUtilsKt.SettingsScreen with its store. */
public final class oi1 implements ht0 {
    private final SettingsStore settings;
    private final int changed;

    public oi1(SettingsStore settings, int changed, byte kind) {
        this.settings = settings;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object changed) {
        AppUtilsKt.SettingsScreen(settings, (bu0) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
