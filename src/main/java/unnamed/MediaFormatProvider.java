package unnamed;

/**
 * A Provider that also returns a TrackFactory from getFormat.
 */
public interface MediaFormatProvider extends Provider {
    TrackFactory getFormat();
}
