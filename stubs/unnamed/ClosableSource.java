package unnamed;

import java.io.IOException;


/** Stand-in for a closeable data source of the bundled libraries under a descriptive name. */
public interface ClosableSource {
    void close() throws IOException;
}
