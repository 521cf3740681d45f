package unnamed;

/** Stand-in for Compose's rowMeasurePolicy under a descriptive name: the Row kind. */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowMeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowMeasurePolicy.ROW;
    }
}
