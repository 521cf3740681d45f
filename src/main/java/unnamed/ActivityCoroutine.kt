package unnamed

import android.view.WindowManager
import io.github.torlabex.airplay.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The activity's coroutines, in its lifecycle scope: kind 1 keeps the view model following the service, kind 3 keeps
 * the screen on while that setting is on, kind 5 (API 31+) keeps the picture-in-picture params (aspect, auto-enter
 * while a sender is connected) current.
 */
class ActivityCoroutine(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        when (kind.toInt()) {
            1 -> viewModel.followService()
            3 -> viewModel.observePreference(PreferenceKeys.KEEP_SCREEN_ON).collect { on ->
                if (on as Boolean) {
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }
            else -> combine(
                listOf<Flow<Any?>>(
                    viewModel.serverState.flow, viewModel.connectionCount.flow, viewModel.customAspect.flow,
                    viewModel.customAspectRatio.flow, viewModel.videoAspectRatio.flow,
                ),
            ) { }.collect { activity.setPictureInPictureParams(activity.buildPipParams()) }
        }
    }
}
