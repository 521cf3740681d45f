package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.FlowCollector

/** Stand-in for the onStart block (kind 12): emits transform(preferences) once. */
class InitialValueFlow(
    val transform: (SharedPreferences) -> Any?,
    val preferences: SharedPreferences,
    val continuation: Any?,
    val kind: Byte
) : DataFlow {
    override suspend fun collect(collector: FlowCollector<Any?>) = collector.emit(transform(preferences))
}
