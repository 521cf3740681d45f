package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** Stand-in for kotlinx.coroutines' StateFlowImpl under its renamed name: a MutableStateFlow; h is updateState, under both names. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ax2<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial), StateFlowValue<T> {
    /** Sets update when expected is null or is the current value; false otherwise. */
    @Suppress("UNCHECKED_CAST")
    fun h(expected: Any?, update: Any?): Boolean {
        if (expected != null) return compareAndSet(expected as T, update as T)
        value = update as T
        return true
    }

    fun updateState(expected: Any?, update: Any?) = h(expected, update)
}
