package unnamed;

/** Stand-in for Compose's OffsetMapping (original to transformed text offsets). */
public interface OffsetMapping {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
