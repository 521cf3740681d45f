package unnamed;

/** Stand-in for Compose's GlobalSnapshot: the Snapshot SnapshotKt.h gives when no other snapshot is current. */
public final class GlobalSnapshot extends Snapshot {
    public GlobalSnapshot(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        super(snapshot);
    }
}
