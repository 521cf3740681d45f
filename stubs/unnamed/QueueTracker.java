package unnamed;

/** Stand-in for a bundled library internal under a renamed name: a queue and its current entry (TaskRunnable2 kind 8). */
public final class QueueTracker {
    public Object queue;
    public Object head;
    public QueueEntry selected;
    public Object current;
    public Object slot;

    public static QueueEntry findCurrent(Source source, FrozenList queue, QueueEntry head, Slot slot) {
        return head;
    }

    public void refresh(Object state) {
    }
}
