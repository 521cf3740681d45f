package unnamed;

/** Stand-in for Media3's MediaItem.RequestMetadata (renamed): EMPTY is the item's empty request metadata. */
public final class AdsConfiguration {
    public static final AdsConfiguration EMPTY = new AdsConfiguration();
}
