package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The view model as the now-playing screen reads it. */
interface PlaybackViewModel : ServiceHolder {
    val trackInfo: StateFlow<TrackInfo>

    /** The sender's volume, 0 to 1. */
    val clientVolume: StateFlow<Float>

    /** Whether the sender's volume can be set (it has given its remote-control ids). */
    val clientVolumeSupported: StateFlow<Boolean>
}
