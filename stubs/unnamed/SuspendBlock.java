package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in for a suspending block (suspend CoroutineScope.() -> Any?) under a renamed name. */
public interface SuspendBlock extends Function2<CoroutineScope, Continuation<? super Object>, Object> {
}
