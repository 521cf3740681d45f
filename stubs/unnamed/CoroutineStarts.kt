package unnamed

/** Stand-in for kotlinx.coroutines' internal start helpers: startWrapped starts a suspend block, asFlow is the flow as is. */
object CoroutineStarts {
    @JvmStatic
    fun startWrapped(block: Any?, receiver: Any?, completion: Any?): Any? = throw UnsupportedOperationException()

    @JvmStatic
    fun asFlow(flow: DataFlow): DataFlow = flow
}
