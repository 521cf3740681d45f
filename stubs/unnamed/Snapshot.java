package unnamed;

/** Stand-in for Compose's Snapshot under its own name, over the real one: g is its snapshot id. */
public class Snapshot {
    public final androidx.compose.runtime.snapshots.Snapshot snapshot;

    public Snapshot(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public long g() {
        return snapshot.getSnapshotId();
    }
}
