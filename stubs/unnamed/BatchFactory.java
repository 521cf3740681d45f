package unnamed;

import com.google.common.collect.ImmutableList;

/** Stand-in for Media3's DefaultTrackSelector.TrackInfo.Factory (renamed): the items for one track group. */
public interface BatchFactory {
    ImmutableList create(int rendererIndex, TrackGroup trackGroup, int[] support);
}
