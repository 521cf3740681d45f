package unnamed;

import androidx.compose.runtime.snapshots.StateObjectImpl;

/**
 * Stand-in for Compose's StateObjectImpl, over the real one: the record methods take this package's StateRecord;
 * the runtime's spellings reach them.
 */
public abstract class StateObjectBase extends StateObjectImpl {
    @Override
    public abstract StateRecord getFirstStateRecord();

    public abstract void prependStateRecord(StateRecord value);

    /** The merged record of a conflicting write, or null when the writes cannot be merged. */
    public StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        return null;
    }

    @Override
    public final void prependStateRecord(androidx.compose.runtime.snapshots.StateRecord value) {
        prependStateRecord((StateRecord) value);
    }

    @Override
    public final androidx.compose.runtime.snapshots.StateRecord mergeRecords(androidx.compose.runtime.snapshots.StateRecord previous,
            androidx.compose.runtime.snapshots.StateRecord current, androidx.compose.runtime.snapshots.StateRecord applied) {
        return mergeRecords((StateRecord) previous, (StateRecord) current, (StateRecord) applied);
    }
}
