package unnamed;

/** Stand-in for Media3's ExportResult builder as the muxer's error report uses it. */
public class MuxerFormat {
    public MediaError error;

    public Object key() {
        return this;
    }

    public Object create() {
        return this;
    }
}
