package unnamed;

/** Stand-in for a Media3 player internal under a renamed name (DispatchTask kind 16). */
public final class SourceHolder {
    public TimelineData timeline;
}
