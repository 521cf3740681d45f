package unnamed;

/** Stand-in for a Media3 player internal under a renamed name (DispatchTask kind 9). */
public final class WorkRunnable implements Runnable {
    public final WorkItem item;
    public final WorkerSession session;
    public final byte kind;

    public WorkRunnable(WorkItem item, WorkerSession session, byte kind) {
        this.item = item;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
