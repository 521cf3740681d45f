/*
 * Snapshot-backed observable holding an index window that is computed once in the constructor.
 */
package unnamed;

public final class LazyItemRange implements ObservableValue {
    public int index;
    public final SnapshotValue state;

    @Override
    public final Object getValue() {
        return (IntSpan) this.state.getValue();
    }

    public LazyItemRange(int index) {
        // Window around the index, aligned to blocks of 30.
        int start = (index / 30) * 30;
        // For example, index 75 gives start 60 and a span of 0 to 190. The lower end is clamped at
        // 0.
        this.state = new SnapshotValue(RangeUtil.span(Math.max(start - 100, 0), start + 130), EqualityPolicy.StructuralEqualityPolicy);
        this.index = index;
    }
}
