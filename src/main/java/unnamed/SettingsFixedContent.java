package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Fixed content of the settings screen: f the overlay row's headline, g the resolution row's headline, l an option group's empty extra content. */
public final class SettingsFixedContent {
    public static final Function2 f = text("Open on connect");
    public static final Function2 g = text("Resolution");
    public static final Function2 l = (composer, changed) -> Unit.INSTANCE;

    private SettingsFixedContent() {
    }

    private static Function2 text(String text) {
        return (composer, changed) -> {
            TextComposables.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
            return Unit.INSTANCE;
        };
    }
}
