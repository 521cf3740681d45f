package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Settings rows' trailing and supporting content: kind 0 a row's switch, kind 1 the overlay row's text
 * (asking for the display-over-other-apps permission while it is missing), kind 2 the overlay row's
 * switch.
 */
public final class RowTrailingContent implements Function2 {
    private final byte kind;
    private final boolean flag;

    public RowTrailingContent(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = (Integer) $changed;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (kind == 1) {
                TextComposables.text(flag ? "Allow display over other apps to open on connect" : "Bring the receiver to the front when a sender connects",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
                Switches.Switch(flag, null, composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
