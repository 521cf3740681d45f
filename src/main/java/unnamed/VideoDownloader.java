package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Saves the current video to the device's Downloads (issue 12). Only the parts the publish step (SwitchTask's
 * else-branch) reads are written so far: the context and the main-thread handler it posts its message to.
 */
public class VideoDownloader {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public VideoDownloader(Context context) {
        this.context = context;
    }
}
