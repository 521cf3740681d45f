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
    val localsState = z32(null, iw1.G)
}

class CompositionInfo(val observerHolder: Any?)

fun UiComposer.startGroup(key: Int, dataKey: Any?) = startReplaceGroup(key)

val UiComposer.writer: Any? get() = null

fun UiComposer.nextSlot(): Any? = rememberedValue()

fun UiComposer.updateValue(value: Any?) = updateRememberedValue(value)

val UiComposer.forceRecomposeScopes get() = false

val UiComposer.sourceMarkersEnabled get() = false

val UiComposer.composition get() = CompositionInfo(null)
