package unnamed

import android.graphics.Bitmap

/** What a sender plays: title, artist (subtitle), album (detail) and cover art. */
data class TrackInfo(
    @JvmField val title: String = "",
    @JvmField val subtitle: String = "",
    @JvmField val detail: String = "",
    @JvmField val coverArt: Bitmap? = null,
)
