package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The resolution row's custom chip label (kind 0): "Custom", with the stored value when it is not a preset. */
public final class ToggleLabel implements Function2 {
    private final boolean isPreset;
    private final String value;

    public ToggleLabel(boolean isPreset, String value, byte kind) {
        this.isPreset = isPreset;
        this.value = value;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = (Integer) $changed;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.text(isPreset ? "Custom" : "Custom: " + value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
