package unnamed;

import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Stand-in for the bundled Kotlin stdlib's Intrinsics under its renamed name: k is areEqual; w stands for coroutineScope (its block is an unidentified placeholder, so it returns Unit at once) and d for Compose's FlowRow (a FlowRow node). */
public final class w71 {
    private w71() {
    }

    public static boolean k(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static Object w(cj1 block, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static void d(Modifier modifier, Object horizontalArrangement, Object verticalArrangement, Object overflow, int maxItemsInEachRow,
            int maxLines, ComposableContent content, Composer composer, int changed, int defaults) {
        composer.node("FlowRow", modifier, () -> content.invoke(null, composer, 0));
    }
}
