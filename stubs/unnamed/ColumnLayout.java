package unnamed;

/** Stand-in for Compose's columnMeasurePolicy under a descriptive name: the Column kind. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static kw measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return kw.COLUMN;
    }
}
