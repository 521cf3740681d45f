package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Fixed content of the settings screen: the overlay row's and the resolution row's headlines, and an option group's empty extra content. */
public final class SettingsFixedContent {
    public static final Function2 overlayHeadline = text("Open on connect");
    public static final Function2 resolutionHeadline = text("Resolution");
    public static final Function2 emptyContent = (composer, changed) -> Unit.INSTANCE;

    private SettingsFixedContent() {
    }

    private static Function2 text(String text) {
        return (composer, changed) -> {
            TextComposables.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
            return Unit.INSTANCE;
        };
    }
}
