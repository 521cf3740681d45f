package unnamed;

/** Stand-in for a Media3 player internal under a renamed name (a condition variable) (DispatchTask kind 2). */
public final class ReadySignal {
    private boolean opened;

    public synchronized void open() {
        opened = true;
        notifyAll();
    }
}
