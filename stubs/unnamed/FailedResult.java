package unnamed;

/** Stand-in for kotlinx.coroutines' CompletedExceptionally. */
public class FailedResult {
    public final Throwable cause;
    /**
     * Fixed here; kotlinx.coroutines lets makeHandled set it later.
     */
    public final boolean handled;

    public FailedResult(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
