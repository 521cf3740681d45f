package unnamed;

/** Stand-in for the unidentified recorder interface NoOpTracker implements (Tracker in the library copy; renamed, as the app's Tracker is another thing). */
public interface ValueTracker {
    void record(long value, int flags);

    void clear();

    int count();

    void setFormatter(MapEntryFormatter formatter);
}
