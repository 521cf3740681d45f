package unnamed;

/** Stand-in for OkHttp's internal Util (renamed): a is EMPTY_BYTE_ARRAY; d.a(host) tells whether host is an IP address literal. */
public final class ec3 {
    public static final byte[] a = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
    public static final ec3 d = new ec3();

    private ec3() {
    }

    public boolean a(String host) {
        return okhttp3.internal.Util.canParseAsIpAddress(host);
    }
}
