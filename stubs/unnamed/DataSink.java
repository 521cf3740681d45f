package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for the unidentified media sink interface WrappingSampleWriter implements. */
public interface DataSink {
    void close();

    void configure(Format format);

    int process(Query query);

    void write(int track, ByteBuffer data, WriteCallback callback);
}
