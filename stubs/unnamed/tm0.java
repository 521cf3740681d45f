package unnamed;

/** Stand-in for Media3's ExtractorInput (renamed): m is resetPeekPosition. */
public interface tm0 {
    void m();
}
