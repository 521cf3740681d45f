package unnamed;

/** Stand-in for a bundled library internal under a renamed name: the queue's source (TaskRunnable2 kind 8). */
public class Source {
    public Object state() {
        return null;
    }
}
