/*
 * A DataSink that passes close, configure, process and write straight through to the wrapped
 * DataSource and returns its process result, adding no state or checks of its own.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class WrappingSampleWriter implements DataSink {
    public static final String TAG = Constants.TAG;
    public final DataSource source;

    public WrappingSampleWriter(DataSource source) {
        this.source = source;
    }

    @Override
    public final void close() {
        this.source.close();
    }

    @Override
    public final void configure(Format format) {
        this.source.configure(format);
    }

    @Override
    public final int process(Query query) {
        return this.source.process(query);
    }

    @Override
    public final void write(int i, ByteBuffer byteBuffer, WriteCallback callback) {
        this.source.write(i, byteBuffer, callback);
    }
}
