package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Saves the current video to the device's Downloads (issue 12). Only the parts the publish step (SwitchTask's
 * else-branch) and the view model read are written so far: the context, the main-thread handler it posts its message to,
 * and the progress tracker.
 */
public class VideoDownloader {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Tracker tracker = new Tracker();

    /** The running download's progress, null while none runs; the view model mirrors it. */
    public static final class Tracker {
        public final ax2<VideoDownloadProgress> progress = new ax2<>(null);
    }

    public VideoDownloader(Context context) {
        this.context = context;
    }
}
