package unnamed

import android.content.Context
import android.media.AudioManager
import androidx.compose.runtime.mutableIntStateOf
import kotlin.math.roundToInt

/** The device's media volume (STREAM_MUSIC) as the receiver-volume slider shows and sets it. */
class SystemVolumeState(context: Context) {
    private val audio = context.getSystemService(AudioManager::class.java)!!
    private val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    private val percent = mutableIntStateOf(read())

    /** The volume, 0 to 100 per cent of the maximum. */
    val volume: IntState = object : IntState {
        override fun getIntValue() = percent.intValue
    }

    /** Sets the volume to fraction (0 to 1) of the maximum. */
    fun set(fraction: Float) {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, (fraction * max).roundToInt(), 0)
        refresh()
    }

    /** One step up (direction above 0) or down. */
    fun adjust(direction: Int) {
        audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, if (direction > 0) AudioManager.ADJUST_RAISE else AudioManager.ADJUST_LOWER, 0)
        refresh()
    }

    /** Reads the volume again, after a change made elsewhere. */
    fun refresh() {
        percent.intValue = read()
    }

    private fun read() = if (max > 0) audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max else 0
}
