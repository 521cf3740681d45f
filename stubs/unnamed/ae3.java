package unnamed;

import android.media.MediaFormat;

/** Stand-in for Media3's VideoFrameMetadataListener (renamed): c is onVideoFrameAboutToBeRendered. */
public interface ae3 {
    void c(long presentationTimeUs, long releaseTimeNs, bs0 format, MediaFormat mediaFormat);
}
