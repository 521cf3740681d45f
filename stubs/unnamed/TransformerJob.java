package unnamed;

/** Stand-in for Media3's TransformerInternal: the running export. */
public abstract class TransformerJob {
    public ErrorListener listener;
    public MuxerFormat format;
    public Reporter reporter;

    public abstract void execute();

    public abstract int getProgressState(ProgressHolder holder);
}
