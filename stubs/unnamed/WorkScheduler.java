package unnamed;

import kotlinx.coroutines.scheduling.DefaultScheduler;

/** Stand-in for kotlinx.coroutines' DefaultScheduler (renamed): pool is its worker pool, whose dispatch(task, blocking, tailDispatch) queues a task. */
public final class WorkScheduler {
    public static final WorkScheduler INSTANCE = new WorkScheduler();
    public final Pool pool = new Pool();

    public static final class Pool {
        public void dispatch(Runnable block, boolean blocking, boolean tailDispatch) {
            DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(block, blocking, tailDispatch);
        }
    }
}
