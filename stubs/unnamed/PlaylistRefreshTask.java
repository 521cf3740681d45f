package unnamed;

/** Stand-in for a Media3 player internal under a renamed name HLS refresh (DispatchTask kind 23). */
public final class PlaylistRefreshTask {
    public PlaylistTrackerRef tracker;
}
