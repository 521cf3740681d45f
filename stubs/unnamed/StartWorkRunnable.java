package unnamed;

/** Placeholder for an unidentified library worker that ProgressTracker builds and runs; unused, so it only fails. */
public final class StartWorkRunnable {
    public StartWorkRunnable(PlayerHandle player, TaskScope scope, WorkerRunnable first, BinOp op, WorkerRunnable second) {
    }

    public void runLoop() {
        throw new UnsupportedOperationException();
    }
}
