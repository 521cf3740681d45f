package unnamed;

/** Stand-in for Compose's columnMeasurePolicy under another name: the Column kind. */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static kw columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return kw.COLUMN;
    }
}
