package unnamed;

import android.os.Looper;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Stand-in for Media3's Transformer export: copies the input file's bytes unchanged into the output file (no remuxing). */
public class StreamCopyTransformer extends Muxer {
    private boolean active = true;

    public StreamCopyTransformer(Looper looper, File input, File output) {
        this.looper = looper;
        transformerJob = new TransformerJob() {
            @Override
            public void execute() {
                try {
                    FileUtil.copy(input, output);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            // Progress is fixed at 100 before or during the copy, unlike Media3's Transformer,
            // whose progress follows the export.
            @Override
            public int getProgressState(ProgressHolder holder) {
                holder.progress = 100;
                return 2;
            }
        };
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void createResult() {
        exportResult = new ExportResult();
    }

    @Override
    public void release() {
        active = false;
    }
}
