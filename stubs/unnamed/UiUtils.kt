// Stand-in for a merged helper holder under a descriptive name: Compose arrangements, the progress-semantics check, animation-state copies and Throwable.addSuppressed.
package unnamed

object UiUtils {
    val arrangementStart: vc = rh.f
    val arrangementTop: vc = rh.f

    fun isProgressSupported(node: SemanticsNode) = node.config.values.containsKey(SemanticsProperties.setProgress)

    fun animationState(initial: Float, defaults: Int) = Vector(Vector.Converter { it }, initial)

    fun copyState(state: Vector, value: Float) = Vector(state.converter, value)

    fun addSuppressed(cause: Throwable, suppressed: Throwable) = cause.addSuppressed(suppressed)
}
