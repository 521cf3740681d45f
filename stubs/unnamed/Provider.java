package unnamed;

/** Stand-in for the unidentified provider interface MediaFormatProvider extends (no members used). */
public interface Provider {
}
