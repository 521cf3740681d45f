package unnamed;

/** Stand-in for Media3's MediaItem. */
public class MediaItem {
    public final String mediaId;
    public final ClippingSettings clippingConfiguration;
    public final LocalConfiguration localConfiguration;
    public final LiveConfiguration liveConfiguration;
    public final MediaMetadata mediaMetadata;
    public final AdsConfiguration requestMetadata;

    /**
     * Every field stays null here, unlike Media3, where only localConfiguration of a built item
     * may be null.
     */
    public MediaItem() {
        this(null, null, null, null, null, null);
    }

    public MediaItem(String mediaId, ClippingSettings clippingConfiguration, LocalConfiguration localConfiguration,
            LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata, AdsConfiguration requestMetadata) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clippingConfiguration;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }
}
