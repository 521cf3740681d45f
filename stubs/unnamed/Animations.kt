package unnamed

/** Placeholder for an unidentified library animation helper (AnimateToTarget); unused, so it only fails. */
object Animations {
    @JvmStatic
    suspend fun animateWith(animatable: fd, target: Float, initial: e71?, spec: e71): Any? = throw UnsupportedOperationException()
}
