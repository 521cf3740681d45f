package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** Stand-in for the bundled kotlinx.coroutines CompletableDeferred under a renamed name, over the real one (TaskRunnable2 kind 3). */
public final class PendingCompletion implements Completion {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    @Override
    public void complete(Object value) {
        deferred.complete(value);
    }

    @Override
    public void fail(Throwable error) {
        deferred.completeExceptionally(error);
    }
}
