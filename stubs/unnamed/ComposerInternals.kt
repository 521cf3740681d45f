// Stand-ins for Compose runtime internals that rememberCompositionContext reads (group keys, slot writer, remembered holders, the child context and the composer members behind them). Placeholders: CastComposables.rememberChildContext has no caller.
package unnamed

object GroupKeys {
    val REFERENCE = Any()
}

object SlotWriterOps {
    fun markGroup(writer: Any?) {}
}

open class RememberHolder(val wrapped: Any?)

class IndexedRememberHolder(wrapped: Any?, val index: Int) : RememberHolder(wrapped)

class ContextHolder(val context: ChildContext)

class ChildContext(val composer: Any, val compoundKeyHash: Long, val forceRecomposeScopes: Boolean, val sourceMarkersEnabled: Boolean, val observerHolder: Any?) {
    val localsState = SnapshotMutableState(null, iw1.G)
}

class CompositionInfo(val observerHolder: Any?)

fun Composer.startGroup(key: Int, dataKey: Any?) = startReplaceGroup(key)

val Composer.writer: Any? get() = null

fun Composer.nextSlot(): Any? = rememberedValue()

fun Composer.updateValue(value: Any?) = updateRememberedValue(value)

val Composer.forceRecomposeScopes get() = false

val Composer.sourceMarkersEnabled get() = false

val Composer.composition get() = CompositionInfo(null)
