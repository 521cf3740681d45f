package unnamed;

/** Stand-in for a Media3 player internal under a renamed name (DispatchTask kind 23). */
public final class PlaylistTrackerRef {
    public Object owner;
}
