/*
 * Continuation frame for a suspend routine: it stores the resumed result and re-enters
 * SuspendRoutines.reenter with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    /**
     * Holds the routine's state, and its sign bit is set on every resume.
     */
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend routine.
        this.label |= Integer.MIN_VALUE;
        return SuspendRoutines.reenter(this);
    }

    public SuspendingContinuation(Continuation completion) {
        super(completion);
    }
}
