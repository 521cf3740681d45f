package unnamed;

import java.net.InetAddress;
import java.net.URI;

/**
 * One subscriber of a service. Events go out only once ready (its SID response is written), one at a
 * time, each with the next SEQ; body is the last property set sent. Guarded by the registry's lock.
 */
public final class SubscriptionEntry {
    public final String sid;
    public final String service;
    public final URI callbackUri;
    public final InetAddress subscriber;
    public long expiresAt;
    public boolean ready;
    public boolean sending;
    public long seq;
    public String body;

    public SubscriptionEntry(String sid, String service, URI callbackUri, InetAddress subscriber, long expiresAt) {
        this.sid = sid;
        this.service = service;
        this.callbackUri = callbackUri;
        this.subscriber = subscriber;
        this.expiresAt = expiresAt;
    }
}
