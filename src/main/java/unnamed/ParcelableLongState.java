/*
 * Holds one long as snapshot-versioned state that can also be written to a Parcel. Values live in
 * a chain of LongRecord objects headed by the state field, which the snapshot machinery reads
 * through getFirstStateRecord and replaces through prependStateRecord. getValue and setValue box
 * and unbox around the long accessors, and writeToParcel stores only the current long, so the
 * record chain is not parcelled.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLongState extends StateObjectBase implements Parcelable, StateObjectMarker, MutableLongStateBase, MutableState {
    public static final Parcelable.Creator<ParcelableLongState> CREATOR = new ParcelCreator((byte) 13);
    public LongRecord state;

    public ParcelableLongState(long j) {
        Snapshot snapshot = SnapshotKt.h();
        // The head record takes its id from the current snapshot's g(); outside a GlobalSnapshot a
        // second record with id 1 and the same value is chained behind it.
        LongRecord record = new LongRecord(snapshot.g(), j);
        if (!(snapshot instanceof GlobalSnapshot)) {
            record.next = new LongRecord(1L, j);
        }
        this.state = record;
    }

    public final long getLongValue() {
        return ((LongRecord) SnapshotKt.t(this.state, this)).value;
    }

    @Override
    public final EqualityPolicy getPolicy() {
        return EqualityPolicy.StructuralEqualityPolicy;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.state;
    }

    @Override
    public final void prependStateRecord(StateRecord stateRecord) {
        this.state = (LongRecord) stateRecord;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {
        // A conflict resolves only when the two later values are equal, keeping the second record;
        // any differing pair returns null, so no merged value is produced.
        if (((LongRecord) stateRecord2).value == ((LongRecord) stateRecord3).value) {
            return stateRecord2;
        }
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(getLongValue());
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(getLongValue());
    }

    public final void setLongValue(long j) {
        LongRecord current = (LongRecord) SnapshotKt.f(this.state);
        // Writing the value already held skips the lock and the record write entirely.
        if (current.value != j) {
            LongRecord head = this.state;
            Snapshot snapshot;
            synchronized (SnapshotKt.c) {
                snapshot = SnapshotKt.h();
                LongRecord writable = (LongRecord) SnapshotKt.o(head, this, snapshot, current);
                writable.value = j;
            }
            // Runs after the synchronized block, so it is called without holding SnapshotKt.c.
            SnapshotKt.m(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object obj) {
        setLongValue(((Number) obj).longValue());
    }

    @Override
    public final String toString() {
        return "MutableLongState(value=" + ((LongRecord) SnapshotKt.f(this.state)).value + ")@" + hashCode();
    }
}
