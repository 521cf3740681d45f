package unnamed;

/** Stand-in for Media3's MediaItem. */
public class MediaItem {
}
