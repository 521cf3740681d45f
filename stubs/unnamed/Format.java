package unnamed;

/** Stand-in for the unidentified format type a DataSink is configured with (no members used). */
public final class Format {
}
