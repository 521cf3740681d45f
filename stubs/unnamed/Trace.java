package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for Media3's DebugTraceUtil: its event categories. */
public final class Trace {
    public static final LinkedHashMap categories = new LinkedHashMap();

    private Trace() {
    }
}
