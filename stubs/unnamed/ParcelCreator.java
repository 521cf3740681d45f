package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** merged Compose runtime Parcelable creators: kind 13 makes a ParcelableLongState */
@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel p) {
        // Every kind reads a long here, not only kind 13.
        return new ParcelableLongState(p.readLong());
    }

    @Override
    public Object[] newArray(int n) {
        return new ParcelableLongState[n];
    }
}
