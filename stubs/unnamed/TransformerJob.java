package unnamed;

/** Stand-in for a Media3 transformer internal under a renamed name: a running export (TaskRunnable2 default kind). */
public final class TransformerJob {
    public MuxerFormat format;
    public Reporter reporter;
}
