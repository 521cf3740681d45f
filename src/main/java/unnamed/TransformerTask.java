package unnamed;

import android.content.Context;
import android.os.Looper;
import java.io.File;

/**
 * The video download's export: muxes cache/video_download.mp4 into output on the calling thread's looper;
 * TaskRunnable kind 11 runs it to its end, releases it and deletes the cache file.
 */
public final class TransformerTask {
    public Context context;
    public Muxer muxer;

    /** Prepares a looper on the calling thread, which must have none yet. */
    public TransformerTask(Context context, File output) {
        this.context = context;
        Looper.prepare();
        muxer = new StreamCopyTransformer(Looper.myLooper(), new File(context.getCacheDir(), "video_download.mp4"), output);
    }

    /** Runs the export; throws when it fails. */
    public void run() {
        new TaskRunnable(this, (byte) 11).run();
    }

    /** Quits the looper the export ran on. */
    public void releaseResources() {
        muxer.looper.quit();
    }
}
