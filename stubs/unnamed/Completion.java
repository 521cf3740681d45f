package unnamed;

/** Stand-in for the completable side of a bundled kotlinx.coroutines CompletableDeferred, under a renamed name (TaskRunnable2 kind 3). */
public interface Completion {
    void complete(Object value);

    void fail(Throwable error);
}
