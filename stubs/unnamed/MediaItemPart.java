package unnamed;

/** Stand-in for an unidentified Media3 MediaItem builder part (Marker in the library copy; renamed, as the app's Marker is another thing). */
public final class MediaItemPart {
    public MediaItemPart(byte kind) {
    }
}
