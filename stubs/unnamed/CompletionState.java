package unnamed;

/** Stand-in for kotlinx.coroutines' JobSupport.Finishing (a job completing): getCause is its root cause. */
public interface CompletionState {
    Throwable getCause();
}
