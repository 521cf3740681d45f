package unnamed

/** Placeholder for an unidentified library animation helper (AnimateToTarget); unused, so it only fails. */
object Animations {
    @JvmStatic
    suspend fun animateWith(animatable: fd, target: Float, initial: AnimationSpec?, spec: AnimationSpec): Any? = throw UnsupportedOperationException()
}
