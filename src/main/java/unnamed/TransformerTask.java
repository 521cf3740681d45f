package unnamed;

import android.content.Context;

/**
 * The video download's export, run to its end by TaskRunnable kind 11. Written only so that
 * TaskRunnable compiles; the export itself is not written yet.
 */
public final class TransformerTask {
    public Context context;
    public Muxer muxer;

    public void releaseResources() {
        throw new UnsupportedOperationException("TransformerTask is not written yet");
    }
}
