package unnamed;

import java.util.Set;

/** Stand-in for a Media3 player internal under a renamed name HLS request tracker (DispatchTask kind 22). */
public final class RequestTracker {
    public boolean prepared;
    public Set activeKeys;
    public Object current;

    public void refresh(long time) {
    }
}
