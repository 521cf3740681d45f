package unnamed;

import android.net.Uri;

/** Stand-in for a Media3 player internal under a renamed name HLS playlist entry (DispatchTask kind 23). */
public final class PlaylistEntry {
    public Uri uri;
}
