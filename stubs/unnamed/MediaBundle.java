package unnamed;

import android.net.Uri;

/** Stand-in for a Media3 player internal under a renamed name HLS media bundle (DispatchTask kind 23). */
public final class MediaBundle {
    public void reload(boolean force, Uri uri) {
    }
}
