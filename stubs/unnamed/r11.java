package unnamed;

/** Stand-in for OkHttp's HttpUrl (renamed): d is its host, e its port. */
public final class r11 {
    public final String d;
    public final int e;

    public r11(String host, int port) {
        this.d = host;
        this.e = port;
    }
}
