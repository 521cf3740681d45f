package unnamed;

/** Stand-in for a bundled library internal under a renamed name: a queue publisher (TaskRunnable2 kind 8). */
public final class Publisher {
    public Collector collector;
}
