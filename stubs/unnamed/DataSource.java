package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for the unidentified media sink WrappingSampleWriter forwards every call to. */
public interface DataSource {
    void close();

    void configure(Format format);

    int process(Query query);

    void write(int track, ByteBuffer data, WriteCallback callback);
}
