package unnamed;

/** Stand-in for Compose's rowMeasurePolicy under another name: the Row kind. */
public final class Rows {
    private Rows() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowMeasurePolicy.ROW;
    }
}
