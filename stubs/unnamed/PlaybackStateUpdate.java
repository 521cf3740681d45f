package unnamed;

/** Stand-in for a Media3 player internal under a renamed name (DispatchTask kind 16). */
public final class PlaybackStateUpdate {
    public int ackCount;
    public boolean hasDiscontinuity;
    public int discontinuityReason;
    public PlaybackState state;
}
