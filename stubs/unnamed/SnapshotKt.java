package unnamed;

import androidx.compose.runtime.snapshots.StateObject;

/**
 * Stand-in for Compose's snapshot functions under their obfuscated names, over the real ones: h currentSnapshot,
 * t readable, f current, o overwritableRecord, m notifyWrite, c the snapshot lock.
 */
public final class SnapshotKt {
    public static final Object c = androidx.compose.runtime.snapshots.SnapshotKt.getLock();

    private SnapshotKt() {
    }

    public static Snapshot h() {
        androidx.compose.runtime.snapshots.Snapshot snapshot = androidx.compose.runtime.snapshots.SnapshotKt.currentSnapshot();
        return snapshot instanceof androidx.compose.runtime.snapshots.GlobalSnapshot ? new GlobalSnapshot(snapshot) : new Snapshot(snapshot);
    }

    public static StateRecord t(StateRecord record, StateObject state) {
        return androidx.compose.runtime.snapshots.SnapshotKt.readable(link(record), state);
    }

    public static StateRecord f(StateRecord record) {
        return androidx.compose.runtime.snapshots.SnapshotKt.current(link(record));
    }

    public static StateRecord o(StateRecord record, StateObject state, Snapshot snapshot, StateRecord candidate) {
        return androidx.compose.runtime.snapshots.SnapshotKt.overwritableRecord(link(record), state, snapshot.snapshot, candidate);
    }

    public static void m(Snapshot snapshot, StateObject state) {
        androidx.compose.runtime.snapshots.SnapshotKt.notifyWrite(snapshot.snapshot, state);
    }

    /** Carries the records' next fields into the runtime's own chain, where it has none yet. */
    private static StateRecord link(StateRecord record) {
        for (StateRecord r = record; r != null && r.next != null; r = r.next) {
            if (r.getNext$runtime() == null) {
                r.setNext$runtime(r.next);
            }
        }
        return record;
    }
}
