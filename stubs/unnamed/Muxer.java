package unnamed;

import android.os.Looper;

/** Stand-in for Media3's Transformer: its looper, running job, export result, muxer timeout and error sink. */
public abstract class Muxer {
    public Looper looper;
    public TransformerJob transformerJob;
    public ExportResult exportResult;
    public long timeout;
    public Sink sink;

    public abstract boolean isActive();

    public abstract void createResult();

    public abstract void release();

    public interface Sink {
        void reportError(Object result, MediaError error);
    }
}
