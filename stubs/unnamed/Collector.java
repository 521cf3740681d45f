package unnamed;

/** Stand-in for a bundled library internal under a renamed name (TaskRunnable2 kind 8). */
public final class Collector {
    public QueueTracker tracker;
    public Source source;
}
