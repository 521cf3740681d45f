package unnamed;

import android.os.Looper;

/** Stand-in for the Media3 asset loader factory that makes a CaptureSession's job for one item. */
public interface TrackFactory {
    CaptureJob createJob(MediaItem item, Looper looper, CaptureSession session, Object callbacks);
}
