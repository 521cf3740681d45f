package unnamed;

/** Stand-in for Compose's rowMeasurePolicy under another name: the Row kind. */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static gi2 rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return gi2.ROW;
    }
}
