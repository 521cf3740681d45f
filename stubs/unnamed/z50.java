package unnamed;

import android.os.Parcel;

/** Stand-in for Compose's clipboard span-style encoder under its obfuscated name (kind 2): b the parcel; c writes a byte, d a float, e a text unit as SpanEncoder writes it. */
public final class z50 {
    public Parcel b;

    public z50(byte kind) {
    }

    public void c(byte value) {
        b.writeByte(value);
    }

    public void d(float value) {
        b.writeFloat(value);
    }

    public void e(long textUnit) {
        SpanEncoder.writeTextUnit(b, textUnit);
    }
}
