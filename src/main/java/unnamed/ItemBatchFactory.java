/*
 * Turns one track group into an immutable list with one BatchItem per track.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ItemBatchFactory implements BatchFactory {
    public final DataSourceHolder source;

    public ItemBatchFactory(DataSourceHolder dataSourceHolder) {
        this.source = dataSourceHolder;
    }

    @Override
    public ImmutableList create(int i, TrackGroup trackGroup, int[] iArr) {
        ImmutableList.Builder create = ImmutableList.builder();
        // iArr is indexed by track position, so it needs at least trackGroup.length entries or
        // this throws.
        for (int i2 = 0; i2 < trackGroup.length; i2++) {
            create.add(new BatchItem(i, trackGroup, i2, this.source, iArr[i2]));
        }
        return create.build();
    }
}
