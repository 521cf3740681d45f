/*
 * Plain value records for one snapshot of video, audio and client figures. The audio pipeline's
 * buffer, glitch and decode counters are nested in their own record.
 */
package unnamed

/** Stream statistics for the debug overlay; audioPipeline is null while no audio pipeline runs. */
data class VideoDebugInfo(
    val videoCodec: String,
    val videoFormat: String,
    val fps: Int,
    val bitrate: Long,
    val frameCount: Long,
    val droppedFrames: Long,
    val jitterUs: Long,
    val audioCodec: String,
    val audioSampleRate: Int,
    val audioChannels: Int,
    val audioPipeline: AudioPipeline?,
    val clientCount: Int,
) {
    data class AudioPipeline(
        val bufferLevel: Int,
        val bufferCapacity: Int,
        val glitchUnderruns: Int,
        val glitchOverruns: Int,
        val glitchDrops: Int,
        val glitchGaps: Int,
        val glitchResets: Int,
        val avgDecodeUs: Int,
        val maxDecodeUs: Int,
        val decodeHeld: Int,
        val decodeErrors: Int,
    )
}

/**
 * DebugInfo is another name for the same class, not a subtype, so values pass between both names
 * freely.
 */
typealias DebugInfo = VideoDebugInfo
