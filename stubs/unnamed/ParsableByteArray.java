package unnamed;

/** Stand-in for Media3's ParsableByteArray (also ByteCursor): data and a read position, big-endian reads. */
public class ParsableByteArray implements ByteCursor {
    public byte[] data;
    public int position;

    public ParsableByteArray(byte[] data) {
        this.data = data;
    }

    public void skipBytes(int bytes) {
        // There is no bounds check here, while Media3 throws IllegalArgumentException past the
        // limit.
        position += bytes;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return ((long) readUnsignedShort() << 16) | readUnsignedShort();
    }

    public int peekUnsignedByte() {
        return data[position] & 0xFF;
    }

    public int bytesLeft() {
        // Counts to the array's end, where Media3 counts to its limit.
        return data.length - position;
    }

    /** A UTF-8 style coded number (as FLAC frame headers carry it); NumberFormatException when malformed. */
    public long readUtf8EncodedLong() {
        int first = readUnsignedByte();
        int extra = 0;
        while (extra < 7 && (first & (0x80 >> extra)) != 0) {
            extra++;
        }
        // Media3 accepts a seven-byte form (first byte 0xFE) that this stub rejects.
        if (extra == 1 || extra == 7) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + first);
        }
        long value = first & (extra == 0 ? 0x7F : 0x3F >> (extra - 1));
        for (int i = 1; i < extra; i++) {
            int next = readUnsignedByte();
            if ((next & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + next);
            }
            value = (value << 6) | (next & 0x3F);
        }
        return value;
    }
}
