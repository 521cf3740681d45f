// Stand-ins for Media3's FLAC stream metadata, sample-number holder, CRC-8 table and Log under renamed names (CastComposables.checkFrameHeader).
package unnamed

import android.util.Log

class FlacStreamMetadata(
    val minBlockSizeSamples: Int, val maxBlockSizeSamples: Int, val sampleRate: Int, val sampleRateLookupKey: Int, val channels: Int,
    val bitsPerSampleLookupKey: Int, val totalSamples: Long,
)

class SampleNumberHolder {
    var sampleNumber = 0L
}

object CodecUtil {
    /** CRC-8 with polynomial x^8 + x^2 + x + 1, by byte. */
    val crc8Table = IntArray(256) { b ->
        var crc = b
        repeat(8) { crc = if (crc and 0x80 != 0) (crc shl 1) xor 0x07 else crc shl 1 }
        crc and 0xFF
    }
}

object Logger {
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
