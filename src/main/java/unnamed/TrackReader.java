/*
 * Holds per-reader timing state (an a73, a c42 buffer and three times starting at Long.MIN_VALUE +
 * 1) plus two static big-endian byte decoders; writeHeader hands fc3.b to the buffer's K, sets
 * headerWritten and calls m on the output.
 */
package unnamed;

public final class TrackReader {
    public final byte mode;

    public final a73 timestampAdjuster;
    public final c42 buffer;
    public boolean headerWritten;
    public boolean flushed;
    public long firstSampleTimeUs;
    public long durationUs;
    public long positionUs;
    public boolean endOfStream;

    public TrackReader(byte mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.timestampAdjuster = new a73(0L);
                // Long.MIN_VALUE + 1 is also what readTimestamp returns when it cannot produce a
                // value.
                this.firstSampleTimeUs = -9223372036854775807L;
                this.durationUs = -9223372036854775807L;
                this.positionUs = -9223372036854775807L;
                this.buffer = new c42();
                break;
            default:
                this.timestampAdjuster = new a73(0L);
                this.firstSampleTimeUs = -9223372036854775807L;
                this.durationUs = -9223372036854775807L;
                this.positionUs = -9223372036854775807L;
                this.buffer = new c42();
        }
    }

    public final void writeHeader(tm0 output) {
        byte mode = this.mode;
        c42 buffer = this.buffer;
        switch (mode) {
            case 0:
                byte[] empty = fc3.b;
                buffer.K(empty, empty.length);
                this.headerWritten = true;
                output.m();
                return;
            default:
                byte[] empty2 = fc3.b;
                buffer.K(empty2, empty2.length);
                this.headerWritten = true;
                output.m();
                return;
        }
    }

    public static long readTimestamp(c42 data) {
        int i = data.b;
        if (data.a() >= 9) {
            byte[] bytes = new byte[9];
            data.k(bytes, 0, 9);
            data.M(i);
            // Marker bits must match: byte 0 masked with 0xC4 must equal 0x44, bit 2 of bytes 2
            // and 4 and bit 0 of byte 5 must be set, and so must the low two bits of byte 8.
            if ((bytes[0] & 196) != 68 || (bytes[2] & 4) != 4 || (bytes[4] & 4) != 4 || (bytes[5] & 1) != 1 || (bytes[8] & 3) != 3) {
                return -9223372036854775807L;
            }
            // The 33-bit result takes byte 0 bits 5..3 as bits 32..30 and bits 1..0 as 29..28,
            // byte 1 as 27..20, byte 2 bits 7..3 as 19..15 and bits 1..0 as 14..13, byte 3 as
            // 12..5, and byte 4 bits 7..3 as 4..0.
            return ((bytes[1] & 255L) << 20) | (((bytes[0] & 56L) >> 3) << 30) | ((bytes[0] & 3L) << 28) | (((bytes[2] & 248L) >> 3) << 15) | ((bytes[2] & 3L) << 13) | ((bytes[3] & 255L) << 5) | ((bytes[4] & 248L) >> 3);
        }
        return -9223372036854775807L;
    }

    public static int readInt32(byte[] bytes, int i) {
        // Big-endian: bytes 00 00 01 02 starting at i give 258.
        return ((bytes[i + 3] & 255) << 0) | ((bytes[i] & 255) << 24) | ((bytes[i + 1] & 255) << 16) | ((bytes[i + 2] & 255) << 8);
    }
}
