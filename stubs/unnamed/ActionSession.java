package unnamed;

/** Stand-in for Compose UI's text toolbar piece under a renamed name: an open toolbar session (TaskRunnable2 kind 1). */
public interface ActionSession {
    void close();
}
