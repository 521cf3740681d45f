package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the unidentified class whose suspend method d SuspendingContinuation2 resumes. */
public interface vm2 {
    Object d(Continuation continuation);
}
