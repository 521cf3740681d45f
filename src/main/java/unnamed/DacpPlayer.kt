package unnamed

import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The sender's player as the now-playing screen shows and drives it: the track's progress as the sender
 * reports it, whether it plays, and the transport commands, which go to the sender's remote-control (DACP)
 * service through its DacpController.
 */
class DacpPlayer(
    @JvmField val controller: DacpController,
    private val trackProgress: StateFlow<Pair<Long, Long>?>,
    /** Whether the sender plays (the service's audio play state); play/pause flips it. */
    val playing: MutableStateFlow<Boolean>,
) {
    /** Position and duration (ms) of the track when the sender last reported them; null before that. */
    val progress: StateFlow<Pair<Long, Long>?> get() = trackProgress

    fun previous() = controller.sendCommand("/ctrl-int/1/previtem")

    fun playPause() {
        playing.value = !playing.value
        controller.sendCommand("/ctrl-int/1/playpause")
    }

    fun next() = controller.sendCommand("/ctrl-int/1/nextitem")

    /** Starts rewinding (or fast-forwarding) until resume. */
    fun beginRewind() = controller.sendCommand("/ctrl-int/1/beginrew")

    fun beginFastForward() = controller.sendCommand("/ctrl-int/1/beginff")

    fun resume() = controller.sendCommand("/ctrl-int/1/playresume")

    /** Sets the sender's volume, 0 to 1. */
    fun setVolume(fraction: Float) = controller.sendCommand("/ctrl-int/1/setproperty?dmcp.volume=" + (fraction.coerceIn(0f, 1f) * 100).roundToInt())
}
