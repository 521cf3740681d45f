package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;

/** Stand-in for Compose's SnapshotMutableLongStateImpl.LongStateStateRecord: one snapshot's long value. */
public final class LongRecord extends StateRecord {
    public long value;

    public LongRecord(long snapshotId, long value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void assign(androidx.compose.runtime.snapshots.StateRecord other) {
        value = ((LongRecord) other).value;
    }

    @Override
    public androidx.compose.runtime.snapshots.StateRecord create() {
        return create(SnapshotKt.currentSnapshot().getSnapshotId());
    }

    @Override
    public androidx.compose.runtime.snapshots.StateRecord create(long snapshotId) {
        return new LongRecord(snapshotId, value);
    }
}
