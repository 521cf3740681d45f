package unnamed;

/** Stand-in for a Media3 player internal under a renamed name: an analytics listener call (DispatchTask kind 4). */
public final class AnalyticsEvent {
    public final byte kind;

    public AnalyticsEvent(byte kind) {
        this.kind = kind;
    }
}
