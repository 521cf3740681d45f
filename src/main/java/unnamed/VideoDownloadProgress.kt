package unnamed

/** Progress of a video download: bytes fetched and the total, -1 while the size is unknown; the view model mirrors it. */
data class VideoDownloadProgress(val bytesDone: Long, val bytesTotal: Long) {
    /** 0..1 of the total, 0 while the size is unknown. */
    val fraction: Float
        get() = if (bytesTotal > 0) bytesDone.toFloat() / bytesTotal else 0f
}
