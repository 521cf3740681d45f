package unnamed;

/** Stand-in for the unidentified type MediaFormatProvider.getFormat returns (TrackFactory in the library copy; renamed, as the app's TrackFactory is another thing). */
public interface FormatFactory {
}
