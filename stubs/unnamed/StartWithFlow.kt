package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Stand-in for kotlinx.coroutines' onStart (kind 25): first's values, then rest's. */
class StartWithFlow(val first: DataFlow, val rest: DataFlow, val kind: Byte) : DataFlow {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        first.collect(collector)
        rest.collect(collector)
    }
}
