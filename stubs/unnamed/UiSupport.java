package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


/**
 * Stand-in for Compose helpers under a descriptive name: Updater.set and reconcile (le1), mutableStateOf,
 * and Media3's position and duration texts (StartLabel, EndLabel) for the sender's player.
 */
public final class UiSupport {
    private UiSupport() {
    }

    public static void updateNode(Function2 setter, Composer composer, Object value) {
        le1.T0(setter, (Composer) composer, value);
    }

    public static void runOnReuse(Composer composer, Function1 update) {
        le1.O0((Composer) composer, update);
    }

    public static SnapshotMutableState newMutableState(Object value) {
        return le1.L0(value);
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
