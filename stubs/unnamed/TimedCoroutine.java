package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines' TimeoutCoroutine (withTimeoutOrNull's scope). */
public class TimedCoroutine implements Continuation<Object>, Runnable {
    public final long timeMillis;
    public final Continuation continuation;
    public final CoroutineContext jobContext;

    public TimedCoroutine(long timeMillis, Continuation continuation) {
        this.timeMillis = timeMillis;
        this.continuation = continuation;
        this.jobContext = continuation.getContext();
    }

    /**
     * All three methods below throw here, whereas kotlinx.coroutines' run cancels the coroutine on
     * timeout and resumeWith completes it.
     */
    public Object makeCompleting(Object state) {
        throw new UnsupportedOperationException();
    }

    @Override
    public CoroutineContext getContext() {
        return jobContext;
    }

    @Override
    public void resumeWith(Object result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
