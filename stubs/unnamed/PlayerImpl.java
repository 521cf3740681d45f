package unnamed;

import java.util.List;

/** Stand-in for a Media3 player internal under a renamed name: the player's playback-info updates (DispatchTask kind 16). */
public final class PlayerImpl {
    public int pendingAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public PlaybackState playbackState;
    public int maskingWindowIndex;
    public long maskingPositionMs;
    public List holders;
    public PeriodInfo period;

    public int currentWindowIndex() {
        return maskingWindowIndex;
    }

    public void updatePlaybackState(PlaybackState state, int reason, boolean discontinuity, int discontinuityReason, long positionUs,
            int windowIndex, boolean repeat) {
        playbackState = state;
    }
}
