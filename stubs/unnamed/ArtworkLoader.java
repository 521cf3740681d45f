package unnamed;

/** Stand-in for the artwork image loader under a descriptive name; nothing is loaded here. */
public final class ArtworkLoader {
    public ArtworkLoader(LoaderConfig config) {
    }
}
