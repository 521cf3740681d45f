package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The view model's playback job, launched when a scrub ends (kind 5): it waits for the position to reach the
 * seek target, then clears the target (awaitSeekSettled), so the slider holds the target until then.
 */
internal class PlaybackCoroutine(
    val viewModel: AirPlayViewModel,
    val continuation: Continuation<*>?,
    val kind: Byte,
) : (CoroutineScope, Continuation<kotlin.Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<kotlin.Unit>): Any? {
        val body: suspend () -> kotlin.Unit = { viewModel.seekFlow.value?.let { viewModel.awaitSeekSettled(it) } }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
