package unnamed;

/** Stand-in for Media3's MediaItem.ClippingProperties (renamed), built from its builder. */
public final class ClippingSettings {
    public ClippingSettings(MediaItemBuilder builder) {
    }
}
