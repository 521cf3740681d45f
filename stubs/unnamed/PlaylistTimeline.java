package unnamed;

/** Stand-in for a Media3 player internal under a renamed name: a timeline of child timelines (DispatchTask kind 16). */
public final class PlaylistTimeline extends TimelineData {
    public TimelineData[] timelines = new TimelineData[0];

    @Override
    public boolean isEmpty() {
        return timelines.length == 0;
    }
}
