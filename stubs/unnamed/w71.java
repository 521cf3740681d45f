package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Stand-in for bundled helpers under an obfuscated holder name: w stands for coroutineScope (its block is an unidentified placeholder, so it returns Unit at once) and d for Compose's FlowRow (a FlowRow node). */
public final class w71 {
    private w71() {
    }

    public static Object w(cj1 block, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static void d(Modifier modifier, Object horizontalArrangement, Object verticalArrangement, Object overflow, int maxItemsInEachRow,
            int maxLines, ComposableContent content, Composer composer, int changed, int defaults) {
        composer.node("FlowRow", modifier, () -> content.invoke(null, composer, 0));
    }
}
