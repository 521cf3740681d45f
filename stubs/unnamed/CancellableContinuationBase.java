package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;

/**
 * Stand-in for kotlinx.coroutines' CancellableContinuationImpl as the renamed copy calls it: the
 * constructor takes the resume mode first, getFailure is getContinuationCancellationCause and
 * debugName is nameString.
 */
public abstract class CancellableContinuationBase extends CancellableContinuationImpl {
    public CancellableContinuationBase(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public abstract Throwable getFailure(Job job);

    public abstract String debugName();

    @Override
    public Throwable getContinuationCancellationCause(Job parent) {
        return getFailure(parent);
    }

    @Override
    protected String nameString() {
        return debugName();
    }
}
