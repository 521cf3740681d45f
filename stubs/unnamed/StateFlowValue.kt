package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** Stand-in for kotlinx.coroutines' StateFlow under its renamed name (getValue is the current value). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface StateFlowValue<T> : StateFlow<T>
