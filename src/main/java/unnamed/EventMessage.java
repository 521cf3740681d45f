package unnamed;

import java.net.URI;

/** One GENA event to send: the subscriber's callback, its SID, the property-set body and the event's SEQ. */
public final class EventMessage {
    public final URI callbackUri;
    public final String sid;
    public final String body;
    public final long seq;

    public EventMessage(URI callbackUri, String sid, String body, long seq) {
        this.callbackUri = callbackUri;
        this.sid = sid;
        this.body = body;
        this.seq = seq;
    }
}
