/*
 * Coroutine dispatcher that sends every task to the shared WorkScheduler pool. dispatch and
 * dispatchYield differ only in the third flag.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.TasksKt;

public final class IoDispatcher extends TaskDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        WorkScheduler.INSTANCE.pool.dispatch(runnable, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        WorkScheduler.INSTANCE.pool.dispatch(runnable, true, true);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        // checkParallelism rejects values below 1. A request at or above the pool maximum returns
        // this dispatcher unchanged, and smaller requests get a limited view from the superclass.
        return parallelism >= TasksKt.MAX_POOL_SIZE ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
