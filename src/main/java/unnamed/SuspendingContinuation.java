package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend routine.
        this.label |= Integer.MIN_VALUE;
        // The routine reads result and the flagged label from this object, so both are set before
        // re-entry.
        SuspendRoutines.reenter(this);
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }

    public SuspendingContinuation(e20 completion) {
        super(completion);
    }
}
