package unnamed;

/**
 * A Provider that also returns a FormatFactory from getFormat.
 */
public interface MediaFormatProvider extends Provider {
    FormatFactory getFormat();
}
