/*
 * Both helpers throw UnsupportedOperationException instead of doing the kotlinx work.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines' internal delay and job-completion helpers. */
public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    public static Delay delayOf(CoroutineContext context) {
        throw new UnsupportedOperationException();
    }

    public static Object invokeOnCompletion(Object job, boolean onCancelling, Object handler) {
        throw new UnsupportedOperationException();
    }

    public interface Delay {
        Object scheduleTimeout(long timeMillis, Runnable block, CoroutineContext context);
    }
}
