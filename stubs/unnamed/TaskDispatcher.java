package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** Stand-in for kotlinx.coroutines' CoroutineDispatcher with the one-argument limitedParallelism of the bundled version. */
public abstract class TaskDispatcher extends CoroutineDispatcher {
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        return super.limitedParallelism(parallelism, null);
    }
}
