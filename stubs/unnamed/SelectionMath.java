package unnamed;

/** Stand-in for Compose text's magnifier position of a selection anchor; no text is laid out here, so it is unspecified. */
public final class SelectionMath {
    private SelectionMath() {
    }

    public static long adjustedOffset(SelectionController controller, long size, Object anchor) {
        return 9205357640488583168L;
    }
}
