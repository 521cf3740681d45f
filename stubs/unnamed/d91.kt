package unnamed

import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/** Stand-in for kotlinx.coroutines' Job under its obfuscated name: a launched job; c is cancel. */
@OptIn(InternalForInheritanceCoroutinesApi::class)
class d91(job: Job) : Job by job {
    fun c(cause: CancellationException?) = cancel(cause)
}
