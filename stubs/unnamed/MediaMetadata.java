package unnamed;

/** Stand-in for Media3's MediaMetadata: EMPTY has no metadata. */
public final class MediaMetadata {
    public static final MediaMetadata EMPTY = new MediaMetadata();
}
