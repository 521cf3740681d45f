package unnamed;

/** Stand-in for kotlinx.coroutines' JobSupport as AwaitContinuation reads it: getState is its internal state. */
public interface Deferred {
    Object getState();
}
