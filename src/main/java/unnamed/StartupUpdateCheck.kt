package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The update checks MainActivity launches: kind 0 at the first start, which then schedules job 42003; kind 1 on each resume. */
open class StartupUpdateCheck(
    private val checker: UpdateChecker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checker.checkForUpdates(false)
        if (kind == 0.toByte()) UpdateCheckJob.schedule(checker.context)
    }
}

/** MainActivity's name for the resume check (kind 1). */
class ResumeUpdateCheck(checker: UpdateChecker, completion: Continuation<*>?, kind: Byte) : StartupUpdateCheck(checker, completion, kind)
