package unnamed;

import android.media.metrics.PlaybackSession;

/** Stand-in for a Media3 player internal under a renamed name: the MediaMetrics listener (DispatchTask kind 24-28). */
public final class MetricsReporter {
    public PlaybackSession playbackSession;
}
