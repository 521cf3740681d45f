/*
 * Reads a start offset, an end offset and a duration from a player handle into three LongCell
 * holders, adjusting both offsets to the step. The constructor rejects a negative step and loads
 * all three values. fetch runs the loop of a worker built from this tracker and the same handle.
 */
package unnamed


class ProgressTracker(v: PlayerHandle, val step: Long, n: TaskScope) {

    val startOffset: LongCell = LongCell(0L)
    val endOffset: LongCell = LongCell(0L)
    val duration: LongCell = LongCell(-9223372036854775807L)
    val worker: StartWorkRunnable? = StartWorkRunnable(v, n, WorkerRunnable(this, v, 0), BinOp(v, 18), WorkerRunnable(this, v, 1))

    init {
        if (step < 0L) {
            Failures.illegalArgument("Failed requirement.")
            throw NullPointerException()
        }
        initialize(v)
    }

    suspend fun fetch(): Any? {
        val worker = this.worker
        if (worker != null) {
            worker.runLoop()
        }
        return null
    }

    fun roundToStep(v: PlayerHandle, ts: (Any?) -> Any?): Long {
        val value = (ts(v) as Number).toLong()
        val step = this.step
        // With step 0, or with a value that is already a multiple of step, the value is returned
        // unchanged.
        return if (step != 0L && value % step != 0L) (value + 10L) / step * step else value
    }

    fun initialize(v: PlayerHandle) {
        val start = roundToStep(v, StartOffsetReader.instance)
        startOffset.update(start)
        val end = roundToStep(v, EndOffsetReader.instance)
        endOffset.update(end)
        val total = PlayerQueries.durationOf(v)
        duration.update(total)
    }
}
