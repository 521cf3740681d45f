package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.shervin.cast.R;

import io.github.torlabex.airplay.service.AirPlayService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Saves the current video to the device's Downloads: fetches the service's video URL into
 * cache/video_download.mp4, muxes it into an MP4 (TransformerTask), publishes it (SwitchTask's else-branch) and
 * shows download_saved or download_failed.
 */
public class VideoDownloader {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Tracker tracker = new Tracker();
    private volatile boolean running;

    /** The last download's progress: null before any and after a failure; the view model mirrors it. */
    public static final class Tracker {
        public final MutableStateFlow<VideoDownloadProgress> progress = StateFlowKt.MutableStateFlow(null);
    }

    public VideoDownloader(Context context) {
        this.context = context;
    }

    /** Starts saving the video the service plays, on a thread of its own; does nothing while none plays or one is saving. */
    public synchronized void start() {
        String url = ((AirPlayService) context).getVideoLocation().getValue();
        if (url == null || running) return;
        running = true;
        tracker.progress.setValue(new VideoDownloadProgress(0, -1));
        new Thread(() -> download(url), "VideoDownloader").start();
    }

    private void download(String url) {
        File cacheFile = new File(context.getCacheDir(), "video_download.mp4");
        File output = new File(context.getCacheDir(), "video_export.mp4");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                long total = connection.getContentLengthLong();
                long done = 0;
                byte[] buffer = new byte[65536];
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(cacheFile)) {
                    for (int n; (n = in.read(buffer)) > 0; done += n) {
                        out.write(buffer, 0, n);
                        tracker.progress.setValue(new VideoDownloadProgress(done + n, total));
                    }
                }
                tracker.progress.setValue(new VideoDownloadProgress(done, done));
            } finally {
                connection.disconnect();
            }
            new TransformerTask(context, output).run();
            new SwitchTask(this, output, (byte) 29).invoke();
        } catch (Exception e) {
            Log.w("VideoDownloader", "download failed", e);
            cacheFile.delete();
            output.delete();
            tracker.progress.setValue(null);
            handler.post(new MessageTask(this, context.getString(R.string.download_failed), 1));
        } finally {
            running = false;
        }
    }
}
