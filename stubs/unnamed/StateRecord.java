package unnamed;

/**
 * Stand-in for Compose's StateRecord under its own name, over the real one: next is the record chain as the first
 * commit's code writes it; SnapshotKt carries it into the real chain before the runtime reads it.
 */
public abstract class StateRecord extends androidx.compose.runtime.snapshots.StateRecord {
    public StateRecord next;

    public StateRecord(long snapshotId) {
        super(snapshotId);
    }
}
