package unnamed;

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
        if (state instanceof FailedState) {
            return ((FailedState) state).cause;
        }
        return job.getException();
    }

    @Override
    public final String debugName() {
        return "AwaitContinuation";
    }
}
