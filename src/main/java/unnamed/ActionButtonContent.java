/*
 * Composes a button's content as an 18-unit icon followed by the label's string resource. When the
 * composer reports nothing to redo for the given change flags, the whole group is skipped instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The server card's button content (ServerScreenLambda kind 0): the action's icon and its label. */
public final class ActionButtonContent implements Function3 {
    public final ImageVector icon;
    public final int label;

    public ActionButtonContent(ImageVector icon, int label) {
        this.icon = icon;
        this.label = label;
    }

    @Override
    public Object invoke(Object rowScope, Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = (Integer) $changed;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The icon's description is null, so the label's text is what describes the button.
            IconComposables.icon(icon, null, SizeModifiers.size(Modifier.Companion, 18.0F), 0L, composer, 48, 0);
            TextComposables.text(StringResources.get(label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
