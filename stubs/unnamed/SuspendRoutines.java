package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Stand-in for the unidentified suspend function SuspendingContinuation resumes: it finishes at once with Unit. */
public final class SuspendRoutines {
    private SuspendRoutines() {
    }

    public static Object reenter(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
