package unnamed;

/** Stand-in for Compose's row measure policy; it names the node kind. */
public final class RowMeasurePolicy {
    static final RowMeasurePolicy ROW = new RowMeasurePolicy();

    @Override
    public String toString() {
        return "Row";
    }
}
