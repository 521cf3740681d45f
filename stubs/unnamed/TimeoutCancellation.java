package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for kotlinx.coroutines' TimeoutCancellationException: coroutine is the one that timed out. */
public class TimeoutCancellation extends CancellationException {
    public final Object coroutine;

    public TimeoutCancellation(String message, Object coroutine) {
        super(message);
        this.coroutine = coroutine;
    }
}
