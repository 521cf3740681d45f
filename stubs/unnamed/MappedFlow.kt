package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.FlowCollector

/** Stand-in for kotlinx.coroutines' map (kind 22): each change emits transform(preferences). */
class MappedFlow(
    val changes: DataFlow,
    val transform: (SharedPreferences) -> Any?,
    val preferences: SharedPreferences,
    val kind: Byte
) : DataFlow {
    /**
     * Unlike map, each upstream value is ignored and transform is applied to preferences instead.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) =
        changes.collect { collector.emit(transform(preferences)) }
}
