package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** Stand-in for kotlinx.coroutines' ReadonlyStateFlow (asStateFlow) under a renamed name; Java reads the wrapped flow as flow or o. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateFlowAdapter<T>(@JvmField val flow: StateFlow<T>) : StateFlow<T> by flow {
    @JvmField
    val o: StateFlow<T> = flow
}
