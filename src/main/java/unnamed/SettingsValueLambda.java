package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Kind 19: the audio delay's value beside its slider (settings screen), in ms. Kind 26: a node update that runs its block on the node. */
public final class SettingsValueLambda implements Function2 {
    private final Object target;
    private final byte kind;

    public SettingsValueLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 26) {
            return ((Function1) target).invoke(first);
        }
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.text(Math.round((Float) ((SnapshotMutableFloatState) target).getValue()) + " ms", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
