package unnamed;

/**
 * Stand-in for Media3's ParsableByteArray (renamed c42): a data, b position, a() bytesLeft,
 * J reset(limit), K reset(data, limit), k readBytes, M setPosition.
 */
public final class c42 {
    public byte[] a = fc3.b;
    public int b;
    private int limit;

    public int a() {
        return limit - b;
    }

    /** Empties the array for limit bytes, growing the data array only when it is too small. */
    public void J(int limit) {
        K(a.length < limit ? new byte[limit] : a, limit);
    }

    public void K(byte[] data, int limit) {
        this.a = data;
        this.limit = limit;
        this.b = 0;
    }

    public void k(byte[] buffer, int offset, int length) {
        System.arraycopy(a, b, buffer, offset, length);
        b += length;
    }

    public void M(int position) {
        b = position;
    }
}
