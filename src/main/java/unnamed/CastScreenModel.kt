package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The view model as the player overlay reads it. */
interface CastScreenModel {
    /** A short message to show over the video; empty when none. */
    val statusMessage: StateFlow<String>

    /** The value of a setting, kept up to date. */
    fun settingFlow(key: PreferenceKey<*>): StateFlow<Any?>

    val debugStats: StateFlow<VideoDebugInfo>
}
