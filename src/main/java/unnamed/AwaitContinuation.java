/*
 * Resolves the exception an await on a deferred value should report. It prefers a non-null cause
 * held in the deferred's CompletionState, then the cause of a CompletedExceptionally state, and
 * otherwise the job's own cancellation exception.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;

public final class AwaitContinuation extends CancellableContinuationBase {
    public final Deferred deferred;

    public AwaitContinuation(Continuation continuation, Deferred deferred) {
        super(1, continuation);
        this.deferred = deferred;
    }

    @Override
    public final Throwable getFailure(Job job) {
        Object state = this.deferred.getState();
        if (state instanceof CompletionState) {
            Throwable cause = ((CompletionState) state).getCause();
            if (cause != null) {
                return cause;
            }
        }
        if (state instanceof CompletedExceptionally) {
            return ((CompletedExceptionally) state).cause;
        }
        // Reached when the state carries no cause at all, such as a CompletionState whose cause is
        // null that is not also exceptional.
        return job.getCancellationException();
    }

    @Override
    public final String debugName() {
        return "AwaitContinuation";
    }
}
