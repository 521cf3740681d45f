package unnamed;

/** Stand-in for a Media3 player internal under a renamed name: playback info (DispatchTask kind 16). */
public final class PlaybackState {
    public TimelineData timeline;
    public PeriodId periodId;
    public long positionUs;
    public long startPositionUs;
}
