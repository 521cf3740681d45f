package unnamed;

/** Placeholder for an unidentified library lambda of ProgressTracker (kinds 0 and 1). */
public final class WorkerRunnable {
    public WorkerRunnable(ProgressTracker tracker, PlayerHandle player, int kind) {
    }
}
