package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stand-in for the bundled Kotlin ContinuationImpl under its renamed name (q is invokeSuspend). */
public abstract class f20 extends ContinuationImpl {
    public f20(Continuation completion) {
        super(completion);
    }

    public abstract Object q(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return q(result);
    }
}
