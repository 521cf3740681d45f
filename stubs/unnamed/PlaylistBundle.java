package unnamed;

import android.net.Uri;

/** Stand-in for a Media3 player internal under a renamed name: an HLS playlist bundle (DispatchTask kind 10). */
public final class PlaylistBundle {
    public boolean pending;
    public boolean active;
    public Uri uri;
    public Owner owner;

    public void load(Uri uri) {
    }

    public static final class Owner {
        public Uri primaryUri;
    }
}
