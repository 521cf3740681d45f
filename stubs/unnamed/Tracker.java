package unnamed;

/** Placeholder for the unidentified composable PairedFunction2 kind 0 re-calls (record); it emits nothing here. */
public final class Tracker {
    private Tracker() {
    }

    public static void record(TrackerConfig config, TrackerHolder holder, long value, Composer composer, int changed) {
    }
}
