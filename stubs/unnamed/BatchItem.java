package unnamed;

/** Stand-in for Media3's DefaultTrackSelector.TrackInfo (renamed): one track of a group and its support flags. */
public final class BatchItem {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final DataSourceHolder source;
    public final int support;

    public BatchItem(int rendererIndex, TrackGroup trackGroup, int trackIndex, DataSourceHolder source, int support) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.source = source;
        this.support = support;
    }
}
