package unnamed;

/** Stand-in for a Media3 transformer internal under a renamed name: the export listener (TaskRunnable2 default kind). */
public interface Reporter {
    void report(Object key, MediaError error);
}
