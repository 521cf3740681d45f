package unnamed;

/** Stand-in for a bundled library internal under a renamed name: a queue entry (TaskRunnable2 kind 8). */
public final class QueueEntry {
}
