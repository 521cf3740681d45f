package unnamed;

/**
 * Builds one item per track in the group.
 */
public final class ItemBatchFactory implements BatchFactory {
    public final DataSourceHolder source;

    public ItemBatchFactory(DataSourceHolder dataSourceHolder) {
        this.source = dataSourceHolder;
    }

    @Override
    public ItemList create(int i, TrackGroup trackGroup, int[] iArr) {
        BatchBuilder create = BuilderFactory.create();
        for (int i2 = 0; i2 < trackGroup.length; i2++) {
            create.add(new BatchItem(i, trackGroup, i2, this.source, iArr[i2]));
        }
        return create.build();
    }
}
