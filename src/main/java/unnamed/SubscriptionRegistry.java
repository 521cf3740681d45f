/*
 * Handles SUBSCRIBE and UNSUBSCRIBE. subscribe either renews an existing SID, or checks CALLBACK
 * and NT and stores a new entry under a random uuid SID, and unsubscribe removes an entry.
 * Failures are thrown as GenaException carrying the HTTP status to send back. Every read or write
 * of the map happens inside synchronized(this), and other code that touches the public map must
 * hold the same lock.
 */
package unnamed;

import java.net.InetAddress;
import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * GENA subscriptions by SID (UPnP Device Architecture 1.0, 4.1). The headers are the request's,
 * with lower-case names. A callback must be an http URL on the subscriber's own address.
 */
public final class SubscriptionRegistry {
    private static final Pattern CALLBACK = Pattern.compile("<(http://[^>]*)>");
    public final LinkedHashMap<String, SubscriptionEntry> subscriptions = new LinkedHashMap<>();

    /** TIMEOUT "Second-N" with N in 1..1800 is granted; anything else gets 1800 s. */
    private static int timeout(Map headers) {
        String value = (String) headers.get("timeout");
        Integer seconds = value != null && value.startsWith("Second-") ? NumberParsing.toIntOrNull(value.substring(7)) : null;
        // Second-300 gives 300, while Second-0, Second-5000, a missing header or a value without
        // the Second- prefix gives 1800.
        return seconds == null || seconds < 1 || seconds > 1800 ? 1800 : seconds;
    }

    /** A new subscription (CALLBACK and NT) or a renewal (SID only). */
    public Subscription subscribe(String service, Map headers, InetAddress subscriber) throws GenaException {
        String sid = (String) headers.get("sid");
        String callback = (String) headers.get("callback");
        String nt = (String) headers.get("nt");
        int timeout = timeout(headers);
        // The expiry is computed before locking, in long milliseconds, from the granted timeout
        // rather than the requested one.
        long expiresAt = System.currentTimeMillis() + timeout * 1000L;
        if (sid != null) {
            if (callback != null || nt != null) {
                throw new GenaException(400, "Incompatible Header Fields");
            }
            synchronized (this) {
                SubscriptionEntry entry = subscriptions.get(sid);
                // A renewal fails with 412 if the SID is unknown, belongs to another service, or
                // comes from an address other than the subscriber's.
                if (entry == null || !entry.service.equals(service) || !entry.subscriber.equals(subscriber)) {
                    throw new GenaException(412, "Precondition Failed");
                }
                entry.expiresAt = expiresAt;
            }
            return new Subscription(sid, timeout);
        }
        Matcher matcher = callback == null ? null : CALLBACK.matcher(callback);
        if (matcher == null || !matcher.find() || !"upnp:event".equals(nt)) {
            throw new GenaException(412, "Precondition Failed");
        }
        URI uri;
        try {
            uri = new URI(matcher.group(1));
        } catch (Exception e) {
            throw new GenaException(412, "Precondition Failed");
        }
        // The callback host must equal the subscriber's address text exactly, so events only go
        // back to the host that asked for them.
        if (!subscriber.getHostAddress().equals(uri.getHost())) {
            throw new GenaException(412, "Precondition Failed");
        }
        String newSid = "uuid:" + UUID.randomUUID();
        synchronized (this) {
            subscriptions.put(newSid, new SubscriptionEntry(newSid, service, uri, subscriber, expiresAt));
        }
        return new Subscription(newSid, timeout);
    }

    /** Ends a subscription; only its subscriber may end it. */
    public void unsubscribe(String service, Map headers, InetAddress subscriber) throws GenaException {
        String sid = (String) headers.get("sid");
        // Unlike in subscribe, a missing SID is not a 400 here; it falls through to the 412 below.
        if (sid != null && (headers.containsKey("callback") || headers.containsKey("nt"))) {
            throw new GenaException(400, "Incompatible Header Fields");
        }
        synchronized (this) {
            SubscriptionEntry entry = sid == null ? null : subscriptions.get(sid);
            if (entry == null || !entry.service.equals(service) || !entry.subscriber.equals(subscriber)) {
                throw new GenaException(412, "Precondition Failed");
            }
            subscriptions.remove(sid);
        }
    }
}
