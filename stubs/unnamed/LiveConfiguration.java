package unnamed;

/** Stand-in for Media3's MediaItem.LiveConfiguration, built from its builder; a window with one is live. */
public final class LiveConfiguration {
    public LiveConfiguration(ManifestSettings settings) {
    }
}
