package unnamed;

/** Stand-in for Media3's MediaItem.ClippingConfiguration.Builder (renamed): the default clipping (none). */
public final class MediaItemBuilder {
}
