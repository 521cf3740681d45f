package unnamed;

import java.util.Map;

/** Stand-in for a Media3 player internal under a renamed name (DispatchTask kind 23). */
public final class TrackerOwner {
    public State state;

    public static final class State {
        public Map bundles;
    }
}
