package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the action row composable LogMenuAction's row mode calls, whose body is not in the tree: a Row node
 * that records its two actions.
 */
public final class ActionRowKt {
    private ActionRowKt() {
    }

    public static void ActionRow(Function1 onFirst, Function1 onSecond, float spacing, boolean vertical, RowScope scope,
            Composer composer, int changed, int defaults) {
        composer.node("Row", null, null, "onFirst", onFirst, "onSecond", onSecond);
    }
}
