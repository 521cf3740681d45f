package unnamed;

import kotlinx.coroutines.scheduling.TasksKt;

/** Stand-in for kotlinx.coroutines' scheduler constants (renamed): maxPoolSize is MAX_POOL_SIZE. */
public final class SchedulerLimits {
    public static final int maxPoolSize = TasksKt.MAX_POOL_SIZE;

    private SchedulerLimits() {
    }
}
