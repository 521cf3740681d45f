package unnamed;

import kotlin.jvm.functions.Function2;


/** Stand-in for a suspend block (suspend CoroutineScope.() -> T, a function of the scope and a continuation) under a descriptive name. */
public interface SuspendBlock extends Function2<Object, Object, Object> {
}
