package unnamed;

/** An http or https address split into port, scheme and host (AppUtil.parseEndpoint). */
public final class Endpoint {
    public final int port;
    public final String scheme;
    public final String host;

    public Endpoint(int port, String scheme, String host) {
        this.port = port;
        this.scheme = scheme;
        this.host = host;
    }
}
