package unnamed;

/** Stand-in for Media3's MediaItem.LiveConfiguration.Builder (renamed): the default live settings (all unset). */
public final class ManifestSettings {
}
