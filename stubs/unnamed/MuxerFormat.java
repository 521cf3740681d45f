package unnamed;

/** Stand-in for a Media3 transformer internal under a renamed name: an export result (TaskRunnable2 default kind). */
public class MuxerFormat {
    public MediaError error;

    public Object key() {
        return this;
    }
}
