package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Stand-in for kotlinx runBlocking under a renamed name. */
public final class BlockingRunner {
    private BlockingRunner() {
    }

    public static Object run(SuspendBlock block, CoroutineContext context) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }
}
