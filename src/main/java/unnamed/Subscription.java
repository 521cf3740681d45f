package unnamed;

/** A GENA subscription as answered to SUBSCRIBE: its SID and the granted timeout in seconds. */
public final class Subscription {
    public final String sid;
    public final int timeout;

    public Subscription(String sid, int timeout) {
        this.sid = sid;
        this.timeout = timeout;
    }
}
