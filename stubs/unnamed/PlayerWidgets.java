package unnamed;

import android.content.Context;


import kotlin.Pair;

/**
 * Stand-in for player widgets: Media3's progress bar for the sender's player (a Progress node with the
 * position's fraction) and Compose's vectorResource (an icon named after the drawable).
 */
public final class PlayerWidgets {
    private PlayerWidgets() {
    }

    public static void ProgressBar(DacpPlayer player, Modifier modifier, Composer composer, int changed) {
        Pair<?, ?> progress = (Pair<?, ?>) FlowStates.collectAsState(player.getProgress(), composer).getValue();
        long duration = progress == null ? 0L : (Long) progress.getSecond();
        float value = duration > 0 ? (Long) progress.getFirst() / (float) duration : 0f;
        composer.node("Progress", modifier, null, "value", value);
    }

    public static ImageVector drawableResource(int id, Composer composer) {
        Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        return new ImageVector(context.getResources().getResourceEntryName(id));
    }
}
