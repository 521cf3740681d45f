package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.CoroutineContext

/** Stand-in for kotlinx.coroutines' callbackFlow over a PreferenceCallback. */
class CallbackFlow(
    block: PreferenceCallback,
    context: CoroutineContext,
    capacity: Int,
    overflow: BufferOverflow
) : DataFlow {
    /**
     * The context argument is unused here; kotlinx.coroutines' callbackFlow runs the producer with
     * it added to the collector's context.
     */
    private val flow = callbackFlow { block.produce(this) }.buffer(capacity, overflow)

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
