package unnamed

import io.github.torlabex.airplay.service.AirPlayService
import kotlinx.coroutines.flow.StateFlow

/** The home screen's names for the server state and the permission state. */
typealias ReceiverStatus = ServerState
typealias PermissionAction = PermissionState

/** The view model as the artwork reads it (AirPlayViewModel implements it): the bound service, null while unbound. */
interface ServiceHolder {
    val service: AirPlayService?
}

/** The view model as the now-playing screen reads it (AirPlayViewModel implements it). */
interface PlaybackViewModel : ServiceHolder {
    val trackInfo: StateFlow<TrackInfo>

    /** The sender's volume, 0 to 1. */
    val clientVolume: StateFlow<Float>

    /** Whether the sender's volume can be set (it has given its remote-control ids). */
    val clientVolumeSupported: StateFlow<Boolean>
}

/** The view model as the player overlay reads it (AirPlayViewModel implements it). */
interface CastScreenModel {
    /** A short message to show over the video; empty when none. */
    val statusMessage: StateFlow<String>

    /** The value of a setting, kept up to date. */
    fun settingFlow(key: PreferenceKey<*>): StateFlow<Any?>

    val debugStats: StateFlow<VideoDebugInfo>
}
