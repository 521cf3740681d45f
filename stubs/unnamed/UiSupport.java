package unnamed;

import kotlin.Pair;

/**
 * Stand-in for Media3's position and duration texts (StartLabel, EndLabel) for the sender's player.
 */
public final class UiSupport {
    private UiSupport() {
    }

    /** The track's position as m:ss. */
    public static void StartLabel(DacpPlayer player, Modifier modifier, long color, Object style, Composer composer, int changed) {
        Pair<?, ?> progress = (Pair<?, ?>) FlowStates.collectAsState(player.getProgress(), composer).getValue();
        composer.node("Text", modifier, null, "text", time(progress == null ? 0L : (Long) progress.getFirst()));
    }

    /** The track's duration as m:ss. */
    public static void EndLabel(DacpPlayer player, Modifier modifier, long color, Object style, Composer composer, int changed) {
        Pair<?, ?> progress = (Pair<?, ?>) FlowStates.collectAsState(player.getProgress(), composer).getValue();
        composer.node("Text", modifier, null, "text", time(progress == null ? 0L : (Long) progress.getSecond()));
    }

    static String time(long ms) {
        long s = ms / 1000;
        return s >= 3600 ? String.format("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60) : String.format("%d:%02d", s / 60, s % 60);
    }
}
