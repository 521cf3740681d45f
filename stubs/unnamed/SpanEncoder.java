package unnamed;

import android.os.Parcel;

/** Stand-in for Compose UI's span-style parcel encoder for the clipboard. */
public final class SpanEncoder {
    public Parcel parcel;

    public SpanEncoder(int unused) {
    }

    public void writeByte(byte value) {
        parcel.writeByte(value);
    }

    public void writeColor(long color) {
        parcel.writeLong(color);
    }

    public void writeTextUnit(long unit) {
        writeTextUnit(parcel, unit);
    }

    /** A text unit: its type byte (1 sp, 2 em, 0 unspecified) then its float value; z50 writes it the same way. */
    static void writeTextUnit(Parcel parcel, long unit) {
        long type = unit & 0xFF00000000L;
        parcel.writeByte((byte) (type == 0x100000000L ? 1 : type == 0x200000000L ? 2 : 0));
        if (type != 0) parcel.writeFloat(Float.intBitsToFloat((int) unit));
    }

    public void writeFloat(float value) {
        parcel.writeFloat(value);
    }
}
