package unnamed;

/** Stand-in for Media3's TimestampAdjuster (renamed): only its constructor is used. */
public final class a73 {
    public a73(long firstSampleTimestampUs) {
    }
}
