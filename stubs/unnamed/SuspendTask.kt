package unnamed

import kotlin.coroutines.Continuation

/**
 * Stand-in for two bundled Compose coroutine bodies launched by SwitchTask (kind 22: the display-mode hint,
 * kind 19: a callback's coroutine), as a suspend block's compiled form (scope, continuation). Their bodies are
 * not known and nothing here reaches them; they do nothing.
 */
class SuspendTask(val target: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
